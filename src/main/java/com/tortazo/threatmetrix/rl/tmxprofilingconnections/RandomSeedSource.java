package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public class RandomSeedSource {
    public static volatile boolean seeded;
    public static long seedValue;
    public static Object lock;

    public static long stateA;
    public static long stateB;

    public static int guardValue;
    public static int guardTarget;
    public static int modulus;
    public static int increment;

    public static int guardRefresh() {
    	return 89;
    }

    static {
        guardValue = 96;
        modulus = 2;
        increment = 1;
        int a = (guardValue + increment) * guardValue;
        if (a % modulus != guardTarget) {
            guardValue = guardRefresh();
            guardTarget = 83;
        }

        seeded = false;
        seedValue = 2;
        lock = new Object();
        stateA = 1472648340239526018L;
        stateB = 1812871887343574739L;
    }

	public static int getSeed() {
        // Advance the generator ten times before its value is used
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    for (long i = 0; i < 10; i++) {
                        seedValue = getNext();
                    }
                    seeded = true;
                }
            }
        }
        return (int)seedValue;
    }

	public static long getNext() {
        long s1 = stateA;
        long s0 = stateB;
        long s11Result = s1 + s0;
		
        stateA = s0;
        if ((guardValue+increment) * guardValue % modulus != 0) {
            guardValue = guardRefresh();
            increment = 0;
        }
        s1 = s1 ^ (s1 << 23);
        s1 = s1 ^ s0 ^ (s1 >> 18) ^ (s0 >> 5);
        stateB = s1;
        return s11Result;
    }
}
