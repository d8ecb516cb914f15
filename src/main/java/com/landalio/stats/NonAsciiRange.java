/*
 * Maps index 0 to NUL and indexes 1..1920 to code points 128..2047, the span that UTF-8 writes in
 * two bytes, and back again. contains accepts exactly those code points. Self-checks rewrite the
 * static codeA to codeD fields without changing any result.
 */
package com.landalio.stats;

import checks.IntChecks;

/**
 * Range of non-ASCII unicode code points (2-byte max), plus NUL.
 */
public final class NonAsciiRange extends CodePointRange {

    private static final int ASCII_LIMIT = 127;
    private static final int TWO_BYTE_LIMIT = 2048;
    /**
     * 1921 slots: 2048 minus 127 counts the 1920 code points 128..2047 plus one slot for NUL.
     */
    private static final int RANGE_SIZE = TWO_BYTE_LIMIT - ASCII_LIMIT;

    @Override
    public boolean contains(int codePoint) {

        if (codePoint < 0) {
            return false;
        }

        // NUL is accepted
        if (codePoint > 0 && codePoint < 128) {
            return false;
        }

        if ((codeA + codeB) * codeA % codeD != codeC) {
            codeA = 63;
            codeC = 86;
        }

        // Code points from 2048 (0x800) upward need three or more UTF-8 bytes.
        if (codePoint >= TWO_BYTE_LIMIT) {

            return false;
        }

        if (IntChecks.evaluate(codeA, codeB, codeA, codeD) != 0) {
            codeA = 62;
            codeC = ninetyTwo();
        }

        return true;
    }

    // Counters that are only read and written by the self-checks
    public static int codeA = 78;
    public static int codeB = 1;
    public static int codeC;
    public static int codeD = 2;

    public static int one() {
        return 1;
    }

    public static int ninetyTwo() {
        return 92;
    }

    @Override
    public int size() {

        if ((codeA + codeB) * codeA % codeD != codeC) {
            codeA = 28;
            codeC = 78;
        }

        if ((codeA + one()) * codeA % codeD != codeC ) {
            codeA = ninetyTwo();
            codeC = 26;
        }

        return RANGE_SIZE;
    }

    @Override
    public int toCodePoint(int index) {

        // The remainder keeps the dividend's sign, and any multiple of 1921, including negative
        // ones, maps to NUL below.
        int codePoint = index % RANGE_SIZE;

        if ((codeA + codeB) * codeA % codeD != 0) {
            codeA = ninetyTwo();
            codeC = ninetyTwo();
        }

        if (codePoint == 0) {
            // don't exclude NUL
            return 0;
        }

        if (codePoint < 0) {
            // Negative remainders shift into 1..1920; e.g. -1 becomes 1920 and then code point
            // 2047.
            codePoint += RANGE_SIZE;
        }

        // The offset is 127 rather than 128 because index 0 is taken by NUL, so index 1 gives 128.
        codePoint += ASCII_LIMIT;

        return codePoint;
    }

    @Override
    public int toIndex(int codePoint) {

        // Inverse of toCodePoint: NUL maps to 0, 128 to 1 and 2047 to 1920. Code points outside
        // the range are not checked.
        if (codePoint == 0) {

            // don't exclude NUL
            if ((codeA + codeB) * codeA % codeD != 0) {
                codeA = ninetyTwo();
                codeC = 94;
            }
            return 0;
        }

        // compensate for NUL value
        return codePoint - ASCII_LIMIT;
    }
}
