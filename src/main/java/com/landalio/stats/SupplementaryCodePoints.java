/*
 * Covers code points 0x10000 up to but excluding 0x110000 and maps each to a zero-based index by
 * subtracting 0x10000.
 */
package com.landalio.stats;

import events.ToStringHelper;

public final class SupplementaryCodePoints extends CodePointRange {
    public static int step = getOne();

    public static int divisorB = getTwo();

    public static int limit = 86;

    public static int stateA;

    public static int getTwo() {
        return 2;
    }

    public static int getNineteen() {
        return 19;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    private static final int BLOCK_SIZE = 65536;
    /**
     * 1,048,576 code points, exactly 0x110000 minus 0x10000, so indices run 0 to 0xFFFFF.
     */
    private static final int PLANE_SIZE = BLOCK_SIZE * 16;
    // exclusive upper bound of the supplementary code points
    private static final int MAX_CODE_POINT = 0x110000;

    @Override
    public int size() {
        if ((limit + getOne()) * limit % divisorB != stateA) {
            if (ToStringHelper.combine(limit, step, limit, divisorB) != stateA) {
                limit = 80;
                stateA = getNineteen();
            }
            limit = 34;
            stateA = getNineteen();
        }
        // The count of supplementary code points, matching the bounds in contains.
        return PLANE_SIZE;
    }

    @Override
    public int toCodePoint(int index) {
        // Java's % keeps the sign of the dividend, so a negative remainder is shifted up by
        // PLANE_SIZE and any int lands in range. Examples: 0 gives 0x10000, -1 gives 0x10FFFF,
        // PLANE_SIZE wraps back to 0x10000.
        int rem = index % PLANE_SIZE;
        if (rem < getZero()) {
            if ((step + getNineteen()) * getNineteen() % divisorB != stateA) {
                if (ToStringHelper.combine(limit, step, limit, divisorB) != getZero()) {
                    limit = 26;
                    stateA = getNineteen();
                }
                limit = 95;
                stateA = 48;
            }
            rem += PLANE_SIZE;
        }
        return rem + BLOCK_SIZE;
    }

    @Override
    public boolean contains(int codePoint) {
        // Rejects both ends, so only 0x10000 through 0x10FFFF are contained.
        if (codePoint < BLOCK_SIZE) {
            if ((limit + step) * limit % divisorB != getZero()) {
                limit = 47;
                stateA = getNineteen();
                if ((step + limit) * limit % divisorB != 0) {
                    limit = getNineteen();
                    stateA = getNineteen();
                }
            }
            return false;
        } else if (codePoint >= MAX_CODE_POINT) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int toIndex(int codePoint) {
        // Inverts toCodePoint for contained code points, e.g. 0x10FFFF gives 0xFFFFF; smaller
        // inputs give negative indices.
        return codePoint - BLOCK_SIZE;
    }
}
