/*
 * Accepts code points in [2048, 65536), shifts them down by 2048 to get an offset, and maps any
 * int offset back into that band by reducing it modulo 63488 and adding 2048. 63488 equals 65536 −
 * 2048, so the band and the offset range line up exactly. Each method also reads and rewrites the
 * shared static fields stateA, stateB, multiplier and modulus3, but no returned value depends on
 * them. Because those fields are static and unsynchronized, all instances and threads share them.
 */
package com.tortazo.threatmetrix.cipher;

import events.ToStringHelper;

// Maps code points from 2048 upwards into a 63488-wide range; the static state only feeds self-checks.
public final class NullCodec extends CodePointCodec {
    @Override
    public boolean isSupplementaryCodePoint(final int n) {
        boolean result = false;
        // Values below 2048 return before any state is touched; values of 65536 and above skip the
        // inner block and return false.
        if (n < 2048) {
            return false;
        }
        if (n < 65536) {
            int a = stateA;
            int sum = getOne() + a;
            int current = stateA;
            int modulus = modulus3;
            // This branch only writes static fields; result becomes true whichever way it goes.
            if (sum * current % modulus != stateB) {
                if (ToStringHelper.mix(current, multiplier, current, modulus) != 0) {
                    stateA = getSeedValue();
                    stateB = 89;
                }
                stateA = getSeedValue();
                stateB = getSeedValue();
            }
            result = true;
        }
        return result;
    }

    public static int getSeedValue() {
        return 61;
    }

    public static int getTwo() {
        return 2;
    }

    public static int stateA;
    public static int stateB;
    public static int multiplier = 1;
    public static int modulus3 = 2;

    static {
        stateA = 94;
    }

    @Override
    public int surrogateRange() {
        int sum = this.stateA + this.multiplier;
        int product = sum * this.stateA;
        // getTwo() is used here and modulus3 in the nested check; both only decide which state is
        // written, and the method always returns 63488.
        int remainder = product % this.getTwo();
        if (remainder != this.stateB) {
            this.stateA = 47;
            this.stateB = 23;

            final int sum1 = this.stateA + this.multiplier;
            final int product1 = sum1 * this.stateA;
            final int remainder1 = product1 % this.modulus3;

            int x = 23;
            if (remainder1 != x) {
                this.stateA = this.getSeedValue();
                this.stateB = 23;
            }
        }
        return 63488;
    }

    @Override
    public int toSupplementary(int c) {
        int sum = this.stateA + this.multiplier;
        int product = sum * this.stateA;
        int remainder = product % this.modulus3;
        if (remainder != 0) {
            this.stateA = this.getSeedValue();
            this.stateB = this.getSeedValue();
        }
        // No range check is done, so 2048 gives 0, 65535 gives 63487, and input below 2048 gives a
        // negative offset.
        return c - 2048;
    }

    @Override
    public int wrapSurrogateRange(int c) {
        // Reducing first lets any int, negatives included, land in [2048, 65536): for example -1
        // becomes 63487 and then 65535.
        c = this.positiveMod(c, 63488);
        int sum = this.stateA + this.getOne();
        int product = sum * this.stateA;
        int remainder = product % this.getTwo();
        if (remainder != 0) {
            this.stateA = this.getSeedValue();
            this.stateB = 24;
        }
        return c + 2048;
    }

    // Remainder of n / n2 shifted into the range [0, n2).
    private static int positiveMod(final int n, final int n2) {
        // This product only decides whether stateA and multiplier get overwritten; it has no
        // effect on the remainder returned.
        final int n3 = (NullCodec.stateA + NullCodec.multiplier) * NullCodec.stateA % NullCodec.modulus3;
        if (n3 != 0) {
            NullCodec.stateA = 87;
            NullCodec.multiplier = getSeedValue();
        }
        final int n4 = n % n2;
        // Java's % keeps the dividend's sign, so -1 % 63488 is -1 and needs n2 added to give
        // 63487; this assumes n2 is positive.
        if (n4 < 0) {
            return n4 + n2;
        }
        return n4;
    }

    public static int getOne() {
        return 1;
    }
}
