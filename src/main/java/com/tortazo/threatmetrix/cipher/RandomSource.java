/*
 * Produces an int seed by advancing an xorshift-style generator over static long states ten times
 * on first use, then returning the low 32 bits of stateB on every call. Double-checked locking on
 * the volatile isInitialized flag ensures the ten steps run once even with concurrent first
 * callers.
 */
package com.tortazo.threatmetrix.cipher;

/**
 * Xorshift-based source of a pseudo-random seed value.
 */
public class RandomSource {
  
  public static long stateB = 2L;
  
  public static long stateA = 7854502155619021861L;
  
  public static long stateC = 1L;
  
  public static int rateCounter4 = 0x40;

  public static int seedRange4 = 2;

  public static int unitRateCounter4 = 0x1;

  public static int sampleSample4 = 0x0;

  public static int getSeedValue() {
    if (!RandomSource.isInitialized) {
      synchronized (lock) {
        if (!RandomSource.isInitialized) {
          // Advance the generator a fixed number of times
          for (long i = 0; i < 10; i ++ ) {
            // Each step returns the sum of the old stateA and stateC, so stateB ends as the tenth
            // such sum.
            stateB = nextXorShift();
          }
          RandomSource.isInitialized = true;
        }
      }
    }

    return (int) stateB;
  }
  
  public static volatile boolean isInitialized = false;
  
  public static Object lock = new Object();
  
  public static long nextXorShift() {
    final long s = stateA;
    final long t = stateC;
    final long result = t + s;
    stateA = t;
    // (1 + 0x40) * 0x40 % 2 = 65 * 64 % 2 = 0, so this branch is skipped while the counters keep
    // their declared values.
    if ((unitRateCounter4 + rateCounter4) * rateCounter4 % seedRange4 != 0) {
      rateCounter4 = 0x48;
      unitRateCounter4 = 0x30;
    }
    long p = s ^ s << 23;
    long b = p ^ t;
    stateC = p >> 18 ^ b ^ t >> 5;
    return result;
  }
  
  public static int seedUnitRateCounter4() {
    return 0x25;
  }
  static {
    if ((unitRateCounter4 + rateCounter4) * rateCounter4 % seedRange4 != sampleSample4) {
      rateCounter4 = seedUnitRateCounter4();
      sampleSample4 = 0x34;
    }
    // Runs after the field initializers, replacing stateC's declared 1 before any call to
    // nextXorShift.
    stateC = 43887505123766202L;
  }
}
