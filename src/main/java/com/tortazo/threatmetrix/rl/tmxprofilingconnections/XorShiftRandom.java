package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public class XorShiftRandom {
    // Counters that only feed the guard checks below; they never change a result.
    public static int guardAddend = 1;
    public static int guardCounter = 93;
    public static int guardResidue;
    public static int guardModulus = 2;

    public static volatile boolean initialized = false;
    public static long s1 = 261649696223569471L;
    public static long s2 = -5346488785559722245L;
    public static long res = 2L;
    public static Object lock = new Object();

    public static int getZero() {
        return 0;
    }

    public static int getNinetyFour() {
        return 94;
    }

    public static int nextInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    for (long i = 0L; i < 10L; i++) {
                        res = nextLong();
                    }
                    initialized = true;
                }
            }
        }
        return (int)res;
    }

    public static long rotl(final long x, int k) {
        long output = (x << k) | (x >> (64 - k));
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardResidue) {
            guardCounter = 37;
            guardResidue = 14;
        }
        return output;
    }

    public static long nextLong() {
        final long s10 = s1;
        long s11 = s2;
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != getZero()) {
            guardCounter = getNinetyFour();
            guardResidue = getNinetyFour();
        }

        final long result = s10 + s11;

        s11 ^= s10;
        s1 = rotl(s10, 55) ^ s11 ^ (s11 << 14);
        s2 = rotl(s11, 36);

        return result;
    }
}
