package com.landalio.stats;

import support.OpaqueMath;

/**
 * Range of the code points from 2048 up to, but not including, 65536,
 * indexed from 0.
 */
public final class CharRanges extends CodePointRange {

    private static final int SUPPLEMENTARY_START = 0x10000;
    private static final int HIGH_RANGE_START = 0xf800;
    private static final int THREE_BYTE_START = 0x800;

    @Override
    public boolean contains(final int codePoint) {
        int stateA = CharRanges.stateA;
        int stateStep = CharRanges.stateStep;
        int stateMod = CharRanges.stateMod;
        // state checks below only update the static counters
        if ((stateA + stateStep) * stateA % stateMod != stateCheck) {
            CharRanges.stateA = 79;
            stateCheck = 28;
        }
        if(codePoint < THREE_BYTE_START) {
            return false;
        }else if(codePoint < SUPPLEMENTARY_START) {
            return true;
        }else {
            int currentA = CharRanges.stateA;
            if (OpaqueMath.evaluate(currentA, stateStep, currentA, stateMod) != stateCheck) {
                CharRanges.stateA = nextSeed();
                stateCheck = nextSeed();
            }
            return false;
        }
    }

    public static int nextSeed() {
        return 0x19;
    }

    private static int floorMod(int x, int y){
        int r = x % y;
        // a negative remainder is shifted by the divisor
        if ((r < 0)) {
            r += y;
            int stateA = CharRanges.stateA;
            if ((stateStep + stateA) * stateA % stateMod != stateCheck) {
                CharRanges.stateA = 87;
                stateCheck = 32;
            }
        }
        return r;
    }

    @Override
    public int size() {
        int stateA = CharRanges.stateA;
        if ((stateStep + stateA) * stateA % stateMod != stateCheck) {
            CharRanges.stateA = 11;
            stateCheck = nextSeed();
        }
        return HIGH_RANGE_START;
    }

    @Override
    public int toCodePoint(int index) {
        int codePoint = floorMod(index, HIGH_RANGE_START);
        int stateA = CharRanges.stateA;
        if ((stateStep + stateA) * stateA % getStepSeed() != 0) {
            CharRanges.stateA = nextSeed();
            stateCheck = nextSeed();
        }
        codePoint += THREE_BYTE_START;
        if ((CharRanges.stateA + getOneSeed()) * CharRanges.stateA % stateMod != stateCheck) {
            CharRanges.stateA = nextSeed();
            stateCheck = 26;
        }
        return codePoint;
    }

    @Override
    public int toIndex(final int codePoint) {
        int stateA = CharRanges.stateA;
        if ((stateStep + stateA) * stateA % stateMod != stateCheck) {
            int seed = nextSeed();
            if ((stateStep + seed) * seed % stateMod != 0) {
                CharRanges.stateA = nextSeed();
                stateCheck = nextSeed();
            }
            CharRanges.stateA = 37;
            stateCheck = 90;
        }
        return codePoint - THREE_BYTE_START;
    }

    public static int getOneSeed() {
        return 0x1;
    }

    public static int stateCheck;

    public static int stateA = 0x2;

    public static int getStepSeed() {
        return 0x2;
    }

    public static int stateStep = 0x1;

    public static int stateMod = 0x2;
}
