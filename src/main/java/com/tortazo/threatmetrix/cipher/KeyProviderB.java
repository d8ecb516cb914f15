package com.tortazo.threatmetrix.cipher;

public class KeyProviderB {

    public static int phase = 1;
    public static int counter = 0x38, modulus = 0x0002;

    static
    {
        try
        {
            int[] a = new int[-1];
        }
        catch(Exception e)
        {
            counter = constantEight();
            try
            {
                int a = 5;
                try
                {
                    a /= 0;
                }
                 finally
                 {
                }
            }
            catch(Exception e1)
            {
                counter = 0x20;
                try
                {
                    Object o = null;
                    o.hashCode();
                }
                catch(Exception e2)
                {
                    counter = 0x51;
                    initialized = false;
                    lastOutput = 2L;
                    lock = new Object();
                    initialState1 = 7552497269914162644L;
                    initialState2 = -9101204473134670631L;
                }
            }
        }
    }

    // An initialized flag used with the lock variable to launch the PRNG
    public static volatile boolean initialized;
    // The last pseudo-random output
    public static long lastOutput;
    // The lock used for initialization so it can support concurrency
    public static Object lock;
    // The first part of the initial state of the PRNG
    public static long initialState1;
    // The second part of the initial state of the PRNG
    public static long initialState2;


    public static int constantEight()
    {
        return 8;
    }
    public static int constantTwo()
    {
        return 2;
    }

    public static int nextInt() {

        // Check if the initialization procedure was already performed (without locking to avoid races when it was)
        if (!KeyProviderB.initialized) {
            // If not, do it now
            synchronized(lock) {
                // Do the check again, in case another thread already initialized while we were locking
                if (!KeyProviderB.initialized) {
                    // Pop the first few values
                    for (long i = 0L; i < 10L; i += 1L) {
                        lastOutput = nextLong();
                    }
                    // Flag as initialized, so we don't need to check again
                    KeyProviderB.initialized = true;
                }
            }
        }
        return (int)lastOutput;
    }

    public static long rotateLeft(final long n, final int move) {
        if(!(((counter+phase) * counter) % constantTwo() == 0)) {
            counter = constantEight();
            phase = 0x39;
        }

        return (n << move) | (n >> (64-move));
    }

    public static long nextLong() {

        if(!(((counter+phase) * counter) % KeyProviderB.modulus == 0)) {
            counter = 0x1C;
            phase = 0x3D;
        }

        final long s0 = KeyProviderB.initialState1;
        long s1 = KeyProviderB.initialState2;
        final long result = s0 + s1;
        s1 ^= s0;
        KeyProviderB.initialState1 = KeyProviderB.rotateLeft(s0, 55) ^ s1 ^ (s1 << 14);
        KeyProviderB.initialState2 = KeyProviderB.rotateLeft(s1, 36);
        return result;
    }
}
