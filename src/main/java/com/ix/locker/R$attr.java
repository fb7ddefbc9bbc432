/*
 * Holds custom attribute IDs; R$styleable.IconListPreference lists entries through entryPrimes in
 * this order, at offsets 0 to 4.
 */
package com.ix.locker;

public final class R$attr {
    /**
     * The color to use for the reflection.
     */
    public static final int reflectionColor=0x7f010000;
    public static final int entries=0x7f010001;
    public static final int entrySummarys=0x7f010002;
    public static final int entryValues=0x7f010003;
    public static final int entryIcons=0x7f010004;
    public static final int entryPrimes=0x7f010005;
}
