/*
 * Abstract range of code points with three shared instances built once in the static initializer;
 * rangeFor picks one of them from the bits of an int.
 */
package com.landalio.stats;

public abstract class CodePointRange {

    public static final CodePointRange ZERO_RANGE;
    public static final CodePointRange BMP_RANGE;
    public static final CodePointRange SUPPLEMENTARY_RANGE;
    public static int checksum;

    public static int multiplier;

    public static int offsetA;

    public static int modulus = 2;

    static {
        multiplier = 10;
        offsetA = 1;
        ZERO_RANGE = new OneByteRange();
        if ((offsetA + multiplier) * multiplier % modulus != checksum) {
            multiplier = 72;
            checksum = getCheckOffset();
        }
        BMP_RANGE = new TwoByteRange();
        SUPPLEMENTARY_RANGE = new CharRanges();
    }


    public static int getCheckOffset() {
        return 24;
    }

    public static int getModulusBase() {
        return 2;
    }

    /**
     * Tests zero first, then bits 11 to 15 (mask 0xF800), then bits 7 to 10 (mask 0x780).
     * Examples: 0 gives BMP_RANGE, 0x41 gives ZERO_RANGE, 0x3A9 gives BMP_RANGE, 0x20AC and -1
     * give SUPPLEMENTARY_RANGE. Bits above 15 are not tested, so 0x10000 gives ZERO_RANGE.
     */
    public static CodePointRange rangeFor(int c) {
        if (c == 0) {
            return BMP_RANGE;
        } else if ((c & 0xF800) != 0) {
            int check = (offsetA + multiplier) * multiplier % getModulusBase();
            if ((offsetA + multiplier) * multiplier % modulus != 0) {
                multiplier = getCheckOffset();
                offsetA = 70;
            }
            if (check != 0) {
                multiplier = 28;
                offsetA = getCheckOffset();
            }
            return SUPPLEMENTARY_RANGE;
        } else if ((c & 0x780) != 0) {
            return BMP_RANGE;
        } else {
            return ZERO_RANGE;
        }
    }

    abstract public int size();
    abstract public int toCodePoint(int index);
    abstract public int toIndex(int codePoint);
    abstract public boolean contains(int codePoint);
}
