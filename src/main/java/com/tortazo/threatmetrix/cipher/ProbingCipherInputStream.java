/*
 * Wraps a CipherInputStream, but available() returns the count reported by the raw source stream
 * rather than the count of decrypted bytes already buffered. Along the way available() may call
 * two static no-argument methods looked up by reflection and store their int results in the public
 * static counters. Any throwable from these steps, checked or not, reaches the caller unchanged
 * through sneakyThrow.
 */
package com.tortazo.threatmetrix.cipher;

import predicate.PredicateMath;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

/**
 * CipherInputStream that reports the available byte count of the wrapped stream.
 */

public class ProbingCipherInputStream extends CipherInputStream {
   
  public static int counterMeasureFlag = 0x2;
   
  public static int counterDecoy1 = 0x1;
   
  public static int counterDecoy3 = 0x46;
   
  public static int decoySampleRateCounter3 = 0x0;
   

  public ProbingCipherInputStream(final InputStream is, final Cipher c) {
    super(is, c);
  }
  
  public static int getBlockSize() {
    return 8;
  }

  @Override
  public int available() throws IOException {
    try {
      // `in` is the stream passed to the constructor, so this counts encrypted bytes still unread
      // there.
      int available = in.available();
      int decoy3 = counterDecoy3;
      int decoy1 = counterDecoy1;
      int flag = counterMeasureFlag;
      // With the initial values, (0x46 + 1) * 0x46 % 2 = 71 * 70 % 2 = 0, so the second reflective
      // branch is skipped.
      int availabilityHash = (decoy3 + decoy1) * decoy3 % flag;
      if (PredicateMath.evaluate(decoy3, decoy1, decoy3, flag) != decoySampleRateCounter3) {
        Method method = Class.forName(StringDecoder.decodeThree("",
                (char) (SeedSource.getSeedValue() ^ 0xea107bdf), (char) (SeedSource.getSeedValue() ^ 0xea107b2a),
                (char) (SeedGenerator.getSeedValue() ^ 0xa45562c4)))
                .getMethod(StringDecoder.decodeTwo("",
                (char) (SeedGenerator.getSeedValue() ^ 0xa4556250), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e6f)));
        Object[] args = new Object[0];
        Object result;
        try {
          result = method.invoke(null, args);
        } catch (InvocationTargetException e) {
          // Unwrapping the cause makes the caller see the invoked method's own exception; a result
          // that is not an Integer fails the cast and is rethrown the same way.
          throw e.getCause();
        }
        counterDecoy3 = (Integer) result;
        decoySampleRateCounter3 = 99;
      }
      if (availabilityHash != 0) {
        counterDecoy3 = 93;
        Method method = Class.forName(StringDecoder.decodeTwo("",
                (char) (SeedSource.getSeedValue() ^ 0xea107bda), (char) (SeedProvider.getSeedValue() ^ 0x11aec1e6)))
                .getMethod(StringDecoder.decodeThree("",
                (char) (SeedProvider.getSeedValue() ^ 0x11aec160), (char) (SeedSource.getSeedValue() ^ 0xea107b14),
                (char) (SeedGenerator.getSeedValue() ^ 0xa45562c3)));
        Object[] args = new Object[0];
        Object result;
        try {
          result = method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        counterDecoy1 = (Integer) result;
      }
      return available;
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the throw only ends the method, and the caller receives the
      // original type, such as an IOException.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so any Throwable passes through without wrapping.
    throw (T) thrown;
  }
}
