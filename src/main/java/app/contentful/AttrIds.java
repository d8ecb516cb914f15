/*
 * Three public constant arrays of styleable attribute ids; the single id in attrIdsA also appears
 * in attrIdsB, and nothing here computes or checks the values.
 */
package app.contentful;

/**
 * Styleable attribute id arrays.
 */
public final class AttrIds {

    public static final int[] attrIdsA = {
            2130969186
    };

    public static final int[] attrIdsB = {
            16842906,
            16843296,
            16843364,
            2130969186,
            2130969470,
            2130969665,
            2130969666
    };

    public static final int[] attrIdsC = {
            2130969208,
            2130970031,
            2130970032
    };
}
