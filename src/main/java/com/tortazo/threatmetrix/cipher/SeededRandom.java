package com.tortazo.threatmetrix.cipher;

/**
 * Provides a seeded random bit sequence.
 */
public class SeededRandom {

    /**
     * Flag whether the sequence has been initialized.
     */
    public static volatile boolean initialized;

    /**
     * Mutex for thread safe access of the class.
     */
    public static Object lock = new Object ();

    /**
     * The initial seed for all subsequent randomly generated seeds.
     */
    public static long seed;

    /**
     * The sequence value will be used for the next call to nextInt ().
     */
    public static long sequenceValue = 1;

    static {
        // The seed is only assigned after a chain of deliberately raised exceptions.
        try {
            while (true) {
                // A negative size always throws NegativeArraySizeException, so each loop exits on
                // its first pass and seed is always set.
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            try {
                // throw null raises a NullPointerException, which the inner catch takes.
                throw null;
            } catch (Exception e1) {
                try {
                    while (true) {
                        int[] probe = new int[-1];
                    }
                } catch (Exception e2) {
                    seed = -5660747204067611041L;
                }
            }
        }
    }

    public static long nextSeed () {
        // The addition wraps on overflow, and the shifts below are arithmetic, so sign bits are
        // copied in.
        seed += -7046029254386353131L;

        long clone = seed;
        clone = (clone ^ (clone >> 30)) * 0xBF58476D1CE4E5B9L;
        clone = (clone ^ (clone >> 27)) * 0x94D049BB133111EBL;

        return clone ^ (clone >> 31);
    }

    /**
     * Returns the random sequence as a 32-bit int.
     * If called for the first time, the sequence is initialized first;
     * otherwise, initialization is skipped.
     * @return The random sequence value.
     */
    public static int nextInt () {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // Only the tenth seed is kept, and sequenceValue never changes afterwards, so
                    // every call returns the same value.
                    for (long i = 0; i < 10; i++) {
                        sequenceValue = nextSeed();
                    }

                    initialized = true;
                }
            }
        }

        // The cast keeps the low 32 bits.
        return (int) sequenceValue;
    }
}
