package com.landalio.stats;

public class XorShiftRandom {
  public static volatile boolean seeded = (boolean)false;
  public static long state0 = (long)-6879266295576651082L;
  public static long state1 = (long)2091736301704229271L;
  public static Object lock = new Object();
  public static int guardCounter = 83;
  public static int guardOffset = 1;
  public static int guardDivisor = 2;
  public static int guardTarget = (guardCounter + guardOffset) * guardCounter % guardDivisor;
  public static long seedReadCounter = (long)2;

  public static int constantTwentyEight() {
    return 28;
  }

  // Uses an arithmetic right shift, so negative values are not rotated exactly.
  public static long rotateLeft(long value, int distance) {
    int twentyEight = constantTwentyEight();
    if ((guardOffset + twentyEight) * twentyEight % guardDivisor != 0) {
      guardOffset = 16;
    }
    return value << distance | value >> (64 - distance);
  }

  public static long nextLong() {
    long result = state0 + state1;
    state1 = state0 ^ state1;
    state0 = rotateLeft(state0, 55) ^ state1 ^ state1 << 14;
    state1 = rotateLeft(state1, 36);
    if ((guardCounter + guardOffset) * guardCounter % guardDivisor != guardTarget) {
      guardCounter = constantTwentyEight();
      guardTarget = 71;
    }
    return result;
  }

  public static int nextInt() {
    if (!seeded) {
      synchronized (lock) {
        if (!seeded) {
          for (long warmup = 0; warmup < (long)10; warmup++) {
            seedReadCounter = nextLong();
          }
          seeded = true;
        }
      }
    }
    return (int) seedReadCounter;
  }
}
