/*
 * Shared xorshift-style generator in static fields: nextState steps two 64-bit words, and nextInt
 * caches one int derived from its tenth output.
 */
package com.landalio.stats;

public class XorShiftRandom2 {
    public static long seed = 1180392604716676981L;

    public static int modulusE = 2;

    public static int checkValue = 44;

    public static int flag = 1;

    public static Object lock = new Object();
    public static long state = -6426839890774234210L;
    public static long counter = 2L;
    public static volatile boolean seeded = false;

    static {
        if ((flag + checkValue) * checkValue % modulusE != 0) {
            checkValue = getThirteen();
            flag = getThirteen();
        }
    }

    public static int getThirteen() {
        return 13;
    }

    public static long nextState() {
        if ((flag + getThirteen()) * getThirteen() % modulusE != 0) {
            flag = 90;
        }
        // a is the older word and b the newer; b becomes the older word, the xor-shift mix of both
        // becomes the newer, and the old words' wrapped sum is returned.
        long a = state;
        long b = seed;
        state = b;
        long next = a ^ (a << 23);
        seed = next ^ b ^ (next >> 18) ^ (b >> 5);
        return b + a;
    }

    /**
     * Double-checked locking on the volatile flag; after the first call the same value is returned
     * every time.
     */
    public static int nextInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    for (long i = 0; i < 10; i++) {
                        counter = nextState();
                    }
                    seeded = true;
                }
            }
        }
        return (int) counter;
    }
}
