/*
 * Turns a string and two optional integers into a repeatable number from 0 to 1 by taking the
 * SHA-256 digest of their concatenation, reading it as an unsigned 256-bit integer and dividing by
 * 2 to the 256.
 */
package com.lanmetix.utils;

import android.util.Log;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.MessageDigest;

public final class HashDouble {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    /**
     * 2 to the 256 is a power of two, so both the double and this BigDecimal hold it exactly.
     */
    public static final BigDecimal TWO_POW_256 = new BigDecimal(Math.pow(2.0d, 256.0d));

    public static double hash(String value, Integer first, Integer second) {
        MessageDigest messageDigest;
        int i = 0;
        // A null first contributes 0 and a null second contributes nothing, so value a with null
        // and 5 hashes the text a05.
        int intValue = first != null ? first.intValue() : 0;
        String secondText = second != null ? second.toString() : "";
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        builder.append(intValue);
        if (secondText != null) {
            builder.append(secondText);
        }
        byte[] digest = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            digest = messageDigest.digest(builder.toString().getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Lanmetix SDK", "HashDouble.obtain failed with unexpected error");
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        int length = digest.length;
        while (i < length) {
            byte b = digest[i];
            // Masking with 15 drops sign extension: byte 0xA3 is -93, shifted right it is -6,
            // masked it is 10, written A, then the low nibble 3.
            hex.append(HEX_DIGITS[(b >> 4) & 15]);
            hex.append(HEX_DIGITS[b & 15]);
            i++;
        }
        // Rounds the quotient to 16 decimal places, half-even, before converting to double.
        return new BigDecimal(new BigInteger(hex.toString(), 16)).divide(TWO_POW_256, 16, RoundingMode.HALF_EVEN).doubleValue();
    }
}
