package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public class SeededRandom {
    public static int checkModulus = 2;
    public static int checkExpected;
    public static int checkIncrement = 1;
    public static int checkValue = 5;
    public static long state = -3902504288421585526L;
    public static Object lock = new Object();
    public static long lastSeed = 1;
    public static volatile boolean initialized = false;

    public static int valueConstant() {
        return 23;
    }

    public static int nextSeededInt() {
        if (!initialized) {
            synchronized(lock) {
                if(!initialized) {
                    for (long i = 0; i < 10; i++) {
                        lastSeed = nextRandom();
                    }
                    initialized = true;
                }
            }
        }
        return (int) lastSeed;
    }

    public static long nextRandom() {
        long next = state + -7046029254386353131L;
        state = next;
        long mixed = (next ^ (next >> 30)) * -4658895280553007687L;
        long mixedAgain = (mixed ^ (mixed >> 27)) * -7723592293110705685L;
        return mixedAgain ^ (mixedAgain >> 31);
    }
}
