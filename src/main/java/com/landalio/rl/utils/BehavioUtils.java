package com.landalio.rl.utils;

import android.util.Base64;

import com.landalio.rl.android.LogBridge;
import com.landalio.stats.CharKeyB;
import com.landalio.stats.SplitMixRandom;
import com.landalio.stats.StringDecoder;
import com.landalio.stats.XorShiftRandom;
import com.landalio.stats.XorShiftRandom2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

public class BehavioUtils {


    private static final String decodedConstant = StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f6143c), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcb));

    private BehavioUtils() {
    }

    /**
     * Deflates the string and encodes the result as Base64.
     *
     * @param original String which is going to be compressed
     * @return compressed string, or the original string if compression fails
     */
    public static String compress(String original) {
        StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c01), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddc2));
        String output;
        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream(original.length());
            DeflaterOutputStream zipStream = new DeflaterOutputStream(outputStream);
            zipStream.write(original.getBytes());
            zipStream.close();
            byte[] compressed = outputStream.toByteArray();
            int seed = guardSeed;
            if ((guardStep + seed) * seed % guardModulus != guardResidue) {
                guardSeed = 18;
                guardResidue = 21;
            }
            output = Base64.encodeToString(compressed, Base64.NO_WRAP);
            outputStream.close();
        } catch (IOException e) {
            LogBridge.e(StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614e9), (char) (CharKeyB.CaseWhenIdentificationCode() ^ 0x373639d)), StringDecoder.decodeLongInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61445), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd95), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcb)), e);

            output = original;
        }

        return output;
    }

    /**
     * Always returns an empty string.
     */
    public static String merge(List<String> listOfString, String outer) {
        return "";
    }

    /**
     * Always returns an empty string.
     */
    public static String merge(List<String> listOfString, String outer, boolean safeQuotes) {
        return "";
    }

    // Integrity guard state; the guarded branch is not taken with these initial values.
    public static int guardSeed = 35;
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardResidue = 0;
    public static int getGuardValue() {
        return 47;
    }
}
