/*
 * Maps code points 1 through 127 (ASCII without NUL) to zero-based indexes 0..126 and back, and
 * reports membership and a size of 127. toCodePoint and toIndex are inverses over that span. Each
 * method also runs self-checks that rewrite the shared static counters codeA to codeD, but every
 * return value is computed from the argument alone.
 */
package com.landalio.stats;

import checks.IntChecks;

public final class AsciiRange extends CodePointRange {

    private static final int MIN_VALID = 1;
    private static final int ASCII_LIMIT = 128;
    /**
     * 127 slots, since NUL is left out: 128 minus 1.
     */
    private static final int RANGE_SIZE = ASCII_LIMIT - 1;

    public static int one() {
        return 1;
    }

    public static int two() {
        return 2;
    }

    @Override
    public boolean contains(int codePoint) {

        if ((codeC + one()) * codeC % codeA != codeB) {
            if (IntChecks.evaluate(codeC, codeD, codeC, codeA) != 0) {
                codeC = 69;
                codeB = fiftyTwo();
            }

            codeC = fiftyTwo();
            codeB = 88;
        }

        // Half-open test, so 0, negatives and 128 upward all give false.
        if (codePoint >= MIN_VALID && codePoint < ASCII_LIMIT) {
            return true;
        } else {
            return false;
        }
    }

    // Counters that are only read and written by the self-checks
    public static int codeA = 2;
    public static int codeB;
    public static int codeC = 91;
    public static int codeD = 1;

    @Override
    public int size() {

        if ((codeC + codeD) * codeC % two() != codeB) {
            codeC = 40;
            codeB = fiftyTwo();
        }

        return RANGE_SIZE;
    }

    public static int fiftyTwo() {
        return 52;
    }

    /**
     * Maps an index to a code point in 1..127, skipping NUL.
     */
    @Override
    public int toCodePoint(int index) {

        // Java's % keeps the dividend's sign, so negative indexes land in -126..-1 here and are
        // shifted up below; e.g. -1 stays -1, becomes 126, then code point 127.
        int codePoint = index % RANGE_SIZE;

        if (codePoint < 0) {

            int sum = one() + codeC;

            if ((codeD + codeC) * codeC % codeA != 0) {
                codeC = fiftyTwo();
                codeB = 92;
            }

            if (sum * codeC % codeA != codeB) {
                codeC = fiftyTwo();
                codeB = 33;
            }

            codePoint += RANGE_SIZE;
        }

        // Shifts past NUL: index 0 becomes 1, index 126 becomes 127, and index 127 wraps to 1.
        codePoint += MIN_VALID;
        return codePoint;
    }

    @Override
    public int toIndex(int codePoint) {

        int product = (codeC + codeD) * codeC;

        if ((codeC + codeD) * codeC % two() != codeB) {
            codeC = fiftyTwo();
            codeB = 22;
        }

        if (product % codeA != codeB) {
            codeC = fiftyTwo();
            codeB = 70;
        }

        // No range check: 0 yields -1 and 200 yields 199.
        return codePoint - MIN_VALID;
    }
}
