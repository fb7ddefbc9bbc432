/*
 * Holds IDs of the two raw resources, which Android opens as byte streams by ID.
 */
package com.ix.locker;

public final class R$raw {
    public static final int picks_config=0x7f070000;
    public static final int unlock=0x7f070001;
}
