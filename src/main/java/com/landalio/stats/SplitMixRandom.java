/*
 * Shared pseudo-random source in static state: splitMix64 advances a 64-bit counter and scrambles
 * it, and nextSeed derives one cached int seed from it.
 */
package com.landalio.stats;

public class SplitMixRandom {
    public static int seedBase = 13;

    public static int offset = 1;

    public static int modulusC = 2;

    public static int checkValue;
    public static long cachedSeed = 1L;
    public static volatile boolean seeded = false;

    public static Object lock = new Object();
    public static long state = -809054345284265002L;

    static {
        if ((offset + seedBase) * seedBase % modulusC != checkValue) {
            seedBase = getTwentySeven();
            checkValue = 45;
        }
    }
    
    public static int getTwentySeven() {
        return 27;
    }

    public static long splitMix64() {
        // Adds a fixed odd constant; the long sum wraps modulo 2^64.
        state += 0x9E3779B97f4A7C15L;
        long output = state;
        output = (output ^ (output >> 30)) * 0xBF58476D1CE4E5B9L;
        output = (output ^ (output >> 27)) * 0x94D049BB133111EBL;
        return output ^ (output >> 31);
    }

    /**
     * Double-checked locking: the volatile flag is written after cachedSeed, so callers seeing it
     * true also see the tenth output; every later call returns that same seed.
     */
    public static int nextSeed() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    for (long i = 0; i < 10; i++) {
                        cachedSeed = splitMix64();
                    }
                    seeded = true;
                }
            }
        }
        // The cast keeps the low 32 bits.
        return (int) cachedSeed;
    }
}
