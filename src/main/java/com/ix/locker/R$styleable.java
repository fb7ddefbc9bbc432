package com.ix.locker;

/**
 * Arrays of attribute ids, each followed by offsets into it. Each offset constant indexes the
 * values read with its array, in the same order as the array.
 */
public final class R$styleable {
    /**
     * Holds R$attr.reflectionColor (0x7f010000), so ShimmerView_reflectionColor is 0.
     */
    public static final int[] ShimmerView={
        0x7f010000
    };
    /**
     * Offset of the reflectionColor attribute's value in the ShimmerView array.
     */
    public static final int ShimmerView_reflectionColor=0;
    /**
     * The ids must stay in ascending order, and each offset below must equal its attribute's
     * position. For example, entries (0x7f010001) is at 0 and entryPrimes (0x7f010005) is at 4.
     */
    public static final int[] IconListPreference={
        0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005
    };
    /**
     * Offset of the entries attribute's value in the IconListPreference array.
     */
    public static final int IconListPreference_entries=0;
    public static final int IconListPreference_entrySummarys=1;
    public static final int IconListPreference_entryValues=2;
    public static final int IconListPreference_entryIcons=3;
    public static final int IconListPreference_entryPrimes=4;
}
