package com.tortazo.threatmetrix.cipher;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherHelper {
  // State of the integrity checks; rewritten whenever a check fails.
  public static int guardOffset = 1;
  public static int guardValue = 69;
  public static int guardResidue;
  public static int guardModulus = 2;

  public static int getTwo() {
    return 2;
  }

  public static int getBaseValue() {
    return 57;
  }

  public static int getZero() {
    return 0;
  }

  public static InputStream openDecryptingStream(InputStream in, byte[] key, byte[] iv)
      throws Throwable {
    int guard = guardValue;
    int expected = (guardOffset + guard) * guard % guardModulus;
    // Class and method names are decoded at run time and invoked reflectively.
    Method lookup = Class.forName(StringDecoder.decodeTwoKey("",
        (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6ef6), (char) (KeyProviderB.nextInt() ^ 0xa45562c5)))
        .getMethod(StringDecoder.decodeThreeKey("",
            (char) (KeyProviderB.nextInt() ^ 0xa45562b9), (char) (KeyProviderB.nextInt() ^ 0xa45562ed),
            (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6b)));
    Object result;
    try {
      result = lookup.invoke(null, new Object[0]);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    if (expected != ((Integer) result).intValue()) {
      Method update = Class.forName(StringDecoder.decodeTwoKey("",
          (char) (KeyProviderC.nextInt() ^ 0x11aec110), (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6a)))
          .getMethod(StringDecoder.decodeTwoKey("",
              (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e72), (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e69)));
      Object updated;
      try {
        updated = update.invoke(null, new Object[0]);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      guardValue = (Integer) updated;
      guardOffset = 93;
    }
    IvParameterSpec parameterSpec;
    SecretKeySpec secretKeySpec;
    Cipher cipher;
    try {
      parameterSpec = new IvParameterSpec(iv);
      secretKeySpec = new SecretKeySpec(key,
          StringDecoder.decodeTwoKey("", (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6ef6),
              (char) (KeyProviderB.nextInt() ^ 0xa45562c5)));
      cipher = Cipher.getInstance(StringDecoder.decodeThreeKey("",
          (char) (KeyProviderC.nextInt() ^ 0x11aec190), (char) (KeyProviderC.nextInt() ^ 0x11aec1c4),
          (char) (SeedGenerator.getSeedResult() ^ 0xea107b0f)));
    } catch (Exception e) {
      throw new IOException(e.getMessage());
    }
    int currentGuard = guardValue;
    if ((guardOffset + currentGuard) * currentGuard % guardModulus != guardResidue) {
      Method update = Class.forName(StringDecoder.decodeTwoKey("",
          (char) (KeyProviderB.nextInt() ^ 0xa45562f8), (char) (SeedGenerator.getSeedResult() ^ 0xea107b09)))
          .getMethod(StringDecoder.decodeThreeKey("",
              (char) (SeedGenerator.getSeedResult() ^ 0xea107b6c), (char) (KeyProviderB.nextInt() ^ 0xa455623b),
              (char) (KeyProviderC.nextInt() ^ 0x11aec1ee)));
      Object updated;
      try {
        updated = update.invoke(null, new Object[0]);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      guardValue = (Integer) updated;
      guardResidue = 10;
    }
    try {
      cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, parameterSpec);
      return new ProbingCipherInputStream(in, cipher);
    } catch (Exception e) {
      throw new IOException(e.getMessage());
    }
  }

  public static byte[] decryptBytes(byte[] keyBytes, byte[] key, byte[] iv)
      throws Throwable {
    IvParameterSpec parameterSpec = new IvParameterSpec(iv);
    SecretKeySpec secretKeySpec = new SecretKeySpec(key,
        StringDecoder.decodeTwoKey("", (char) (SeedGenerator.getSeedResult() ^ 0xea107b33),
            (char) (SeedGenerator.getSeedResult() ^ 0xea107b09)));
    Method lookup = Class.forName(StringDecoder.decodeThreeKey("",
        (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e4c), (char) (KeyProviderB.nextInt() ^ 0xa455628d),
        (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e69)))
        .getMethod(StringDecoder.decodeTwoKey("", (char) (SeedGenerator.getSeedResult() ^ 0xea107b08),
            (char) (SeedGenerator.getSeedResult() ^ 0xea107b04)));
    Object result;
    try {
      result = lookup.invoke(null, new Object[0]);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    int value = (Integer) result;
    if ((guardOffset + value) * value % guardModulus != 0) {
      Method update = Class.forName(StringDecoder.decodeThreeKey("",
          (char) (SeedGenerator.getSeedResult() ^ 0xea107b5f), (char) (SeedGenerator.getSeedResult() ^ 0xea107b65),
          (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e68)))
          .getMethod(StringDecoder.decodeTwoKey("",
              (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6eba), (char) (KeyProviderC.nextInt() ^ 0x11aec1ef)));
      Object updated;
      try {
        updated = update.invoke(null, new Object[0]);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      guardValue = (Integer) updated;
      guardResidue = 58;
    }
    int guard = guardValue;
    if ((guardOffset + guard) * guard % guardModulus != 0) {
      guardValue = 28;
      guardResidue = 23;
    }
    Cipher cipher = Cipher.getInstance(StringDecoder.decodeThreeKey("",
        (char) (KeyProviderC.nextInt() ^ 0x11aec18e), (char) (SeedGenerator.getSeedResult() ^ 0xea107bf0),
        (char) (SeedGenerator.getSeedResult() ^ 0xea107b0c)));
    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, parameterSpec);
    return cipher.doFinal(keyBytes);
  }

  public static byte[] encryptBytes(byte[] encryptedPlaintext, byte[] key, byte[] iv)
      throws Throwable {
    IvParameterSpec parameterSpec = new IvParameterSpec(iv);
    SecretKeySpec secretKeySpec = new SecretKeySpec(key,
        StringDecoder.decodeTwoKey("", (char) (SeedGenerator.getSeedResult() ^ 0xea107bf2),
            (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6a)));
    int guard = guardValue;
    int product = (guardOffset + guard) * guard;
    Method lookup = Class.forName(StringDecoder.decodeTwoKey("",
        (char) (SeedGenerator.getSeedResult() ^ 0xea107b03), (char) (SeedGenerator.getSeedResult() ^ 0xea107b0f)))
        .getMethod(StringDecoder.decodeThreeKey("", (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e0e),
            (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6efa), (char) (SeedGenerator.getSeedResult() ^ 0xea107b08)));
    Object result;
    try {
      result = lookup.invoke(null, new Object[0]);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    if (product % ((Integer) result).intValue() != guardResidue) {
      Method update = Class.forName(StringDecoder.decodeTwoKey("",
          (char) (KeyProviderC.nextInt() ^ 0x11aec1e7), (char) (SeedGenerator.getSeedResult() ^ 0xea107b08)))
          .getMethod(StringDecoder.decodeTwoKey("",
              (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e41), (char) (KeyProviderB.nextInt() ^ 0xa45562cf)));
      Object updated;
      try {
        updated = update.invoke(null, new Object[0]);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      guardValue = (Integer) updated;
      guardResidue = 13;
    }
    Cipher cipher = Cipher.getInstance(StringDecoder.decodeTwoKey("",
        (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e72), (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e69)));
    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, parameterSpec);
    Method firstLookup = Class.forName(StringDecoder.decodeThreeKey("",
        (char) (KeyProviderC.nextInt() ^ 0x11aec193), (char) (KeyProviderB.nextInt() ^ 0xa455629e),
        (char) (KeyProviderC.nextInt() ^ 0x11aec1ea)))
        .getMethod(StringDecoder.decodeTwoKey("", (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6eac),
            (char) (SeedGenerator.getSeedResult() ^ 0xea107b0d)));
    Object firstResult;
    try {
      firstResult = firstLookup.invoke(null, new Object[0]);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    int offsetSum = ((Integer) firstResult).intValue() + guardOffset;
    Method secondLookup = Class.forName(StringDecoder.decodeThreeKey("",
        (char) (SeedGenerator.getSeedResult() ^ 0xea107b63), (char) (KeyProviderC.nextInt() ^ 0x11aec1e7),
        (char) (SeedGenerator.getSeedResult() ^ 0xea107b0f)))
        .getMethod(StringDecoder.decodeThreeKey("", (char) (KeyProviderC.nextInt() ^ 0x11aec1f5),
            (char) (KeyProviderC.nextInt() ^ 0x11aec1c4), (char) (SeedGenerator.getSeedResult() ^ 0xea107b09)));
    Object secondResult;
    try {
      secondResult = secondLookup.invoke(null, new Object[0]);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    if (((Integer) secondResult).intValue() * offsetSum % guardModulus != guardResidue) {
      Method update = Class.forName(StringDecoder.decodeThreeKey("",
          (char) (SeedGenerator.getSeedResult() ^ 0xea107b13), (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6ebd),
          (char) (KeyProviderC.nextInt() ^ 0x11aec1e8)))
          .getMethod(StringDecoder.decodeThreeKey("",
              (char) (KeyProviderB.nextInt() ^ 0xa455623c), (char) (SeedGenerator.getSeedResult() ^ 0xea107b77),
              (char) (SeedGenerator.getSeedResult() ^ 0xea107b0e)));
      Object updated;
      try {
        updated = update.invoke(null, new Object[0]);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      guardValue = (Integer) updated;
      guardResidue = 32;
    }
    return cipher.doFinal(encryptedPlaintext);
  }
}
