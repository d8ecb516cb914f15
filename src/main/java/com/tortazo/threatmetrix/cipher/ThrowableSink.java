/*
 * Offers a static method that accepts a throwable and discards it, plus public static counters and
 * a fixed offset value.
 */
package com.tortazo.threatmetrix.cipher;

/**
 * Shared sink for throwables to ignore.
 */
public class ThrowableSink {

  public static void swallow(final Throwable throwable) {
    // discard
  }
  public static int seed5 = 0x2;
   
  public static int seedRange5 = 0x1;
   
  public static int rateCounter5 = 0x7;
   
  public static int sampleSample5 = 0x0;
   

  public static int getOffset() {
    return 79;
  }
}
