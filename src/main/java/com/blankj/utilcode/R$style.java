/*
 * Holds integer identifiers for two style resources as constants.
 */
package com.blankj.utilcode;

public final class R$style {
    public static final int DialogTransparent = 0x7f14013a, ActivityTranslucent = 0x7f140000;

    /**
     * Private constructor blocks instantiation of this constant holder.
     */
    private R$style() {
    }
}
