/*
 * Handles code points from U+10000 through U+10FFFF: an offset of 0x10000 separates them from the
 * basic plane, and the range holds 0x100000 values. isSupplementaryCodePoint checks those bounds,
 * toSupplementary subtracts the offset, and wrapSurrogateRange maps any int into the range by
 * modulus plus offset. The static counters are updated by tests whose outcome never changes a
 * return value.
 */
package com.tortazo.threatmetrix.cipher;

import predicate.PredicateMath;

/**
 * Codec for code points which encode to surrogate pairs in UTF-16 representation. This encoding
 * scheme is used to represent supplementary characters, those with code points greater than
 * 0xFFFF.
 */
public final class SurrogatePairCodec extends CodePointCodec {

    private static final int SUPPLEMENTARY_RANGE = 0x100_000;

    private static final int MAX_CODE_POINT = 0x110_000;

    private static final int SUPPLEMENTARY_OFFSET = 0x10_000;

    public static int stepCounter2 = 1;

    public static int seedRange2 = 2;

    public static int rateCounter2 = 0x30;

    public static int sampleScale = 0x0;

    @Override
    public int surrogateRange() {
        // Initially (1 + 0x30) * 0x30 % 2 = 0, equal to sampleScale 0, so the counters are left
        // unchanged.
        if ((stepCounter2 + rateCounter2) * rateCounter2 % seedRange2 != sampleScale) {
            rateCounter2 = acquireSeedSample();
            sampleScale = 0x2A;
        }
        return SUPPLEMENTARY_RANGE;
    }

    @Override
    public boolean isSupplementaryCodePoint(int point) {
        // Values below 0x10000, negatives included, return false.
        if (point < SUPPLEMENTARY_OFFSET) {
            if ((rateCounter2 + stepCounter2) * rateCounter2 % seedRange2 != sampleScale) {
                if (PredicateMath.evaluate(rateCounter2, stepCounter2, rateCounter2, seedRange2) != sampleScale) {
                    rateCounter2 = acquireSeedSample();
                    sampleScale = acquireSeedSample();
                }
                rateCounter2 = 0x63;
                sampleScale = acquireSeedSample();
            }
            return false;
        }
        // The upper bound is exclusive: 0x10FFFF gives true, 0x110000 gives false.
        return point < MAX_CODE_POINT;
    }

    @Override
    public int wrapSurrogateRange(int point) {
        // Java's % keeps the dividend's sign: -1 gives -1, shifted to 0xFFFFF, returning 0x10FFFF;
        // 0x100005 gives 5, returning 0x10005.
        int rem = point % SUPPLEMENTARY_RANGE;
        if (rem < 0) {
            rem += SUPPLEMENTARY_RANGE;
            int seedStep = acquireSeedSample() + stepCounter2;
            if (acquireSeedSample() * seedStep % seedRange2 != sampleScale) {
                rateCounter2 = acquireSeedSample();
                sampleScale = acquireSeedSample();
            }
        }
        return rem + SUPPLEMENTARY_OFFSET;
    }

    @Override
    public int toSupplementary(int point) {
        int seedStep = acquireSeedSample() + stepCounter2;
        if (acquireSeedSample() * seedStep % seedRange2 != sampleScale) {
            rateCounter2 = acquireSeedSample();
            sampleScale = acquireSeedSample();
        }
        if ((stepCounter2 + rateCounter2) * rateCounter2 % seedRange2 != 0) {
            rateCounter2 = 0x29;
            sampleScale = 0x48;
        }
        // There is no range check: 0x10000 gives 0, 0x10FFFF gives 0xFFFFF, and inputs below
        // 0x10000 give negative results.
        return point - SUPPLEMENTARY_OFFSET;
    }

    public static int acquireSeedSample() {
        return 0x63;
    }
}
