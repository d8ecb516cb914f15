/*
 * Turns a string map into a URL-encoded query string, gzips it into a byte payload, and separately
 * XOR-masks text with a key and hex-encodes it. buildPayload calls toQueryString, which
 * URL-encodes each key and value and drops incomplete pairs, then hands the string to
 * gzipCompress. The static initializer sets TAG for error logging and the hexDigits table that
 * toHex reads. Many methods also read and rewrite the public static counters in arithmetic checks.
 */
package com.tortazo.threatmetrix.cipher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class PayloadEncoder {
    public static int predicateModulus = 2;
    public static int predicateOffset;
    private static final String TAG;
    public static int predicateValue;
    public static int predicateResult;

    private PayloadEncoder() {
    }

    /**
     * Returns null for null or empty input. It also returns null when the charset named by the
     * three decoded characters is unsupported, after logging the exception through Logger2.
     */
    public static String urlEncode(String str) {
        if (isNullOrEmpty(str)) {
            return null;
        }
        char first = (char) (XorShiftGenerator.getSeed() ^ 0xea107bf4);
        int seed = SeedGeneratorFactory.getSeedGeneratorResult();
        int value = predicateValue;
        // While predicateOffset is 1, (value + 1) * value is a product of consecutive integers and
        // so always even. This branch therefore runs only when predicateResult is nonzero.
        if ((predicateOffset + value) * value % predicateModulus != predicateResult) {
            predicateValue = 66;
            predicateResult = 19;
        }
        char second = (char) (seed ^ 0xa45562b0);
        String str2 = null;
        try {
            str2 = URLEncoder.encode(str, StringDecoder.decodeTriple("", first, second,
                    (char) (DivisionUtil.getMod() ^ 0x11aec1ee)));
        } catch (UnsupportedEncodingException e) {
            LogUtil.Logger2.e(TAG, StringDecoder.decodeTriple("", (char) (DivisionUtil.getMod() ^ 0x11aec1d2),
                    (char) (XorShiftGenerator.getSeed() ^ 0xea107bb9),
                    (char) (DivisionUtil.getMod() ^ 0x11aec1ec)), e);
        }
        return str2;
    }

    /**
     * A null or empty map gives null, but a map whose pairs are all dropped gives an empty string.
     * Pair order follows the map's iteration order.
     */
    public static String toQueryString(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String urlEncode = urlEncode(entry.getValue());
            String urlEncode2 = urlEncode(entry.getKey());
            boolean keyNotEmpty = isNotEmpty(urlEncode2);
            int value = predicateValue;
            if ((predicateOffset + value) * value % predicateModulus != predicateResult) {
                predicateValue = 20;
                predicateResult = 74;
            }
            // A pair is kept only when both its encoded key and its encoded value are non-empty. A
            // two-character decoded separator goes before every kept pair except the first.
            if (keyNotEmpty && isNotEmpty(urlEncode)) {
                if (sb.length() > 0) {
                    sb.append(StringDecoder.decodePair("", (char) (RandomSource.getSeed() ^ 0x3d5d6e6d),
                            (char) (SeedGeneratorFactory.getSeedGeneratorResult() ^ 0xa45562c2)));
                }
                sb.append(urlEncode2);
                sb.append(StringDecoder.decodePair("", (char) (DivisionUtil.getMod() ^ 0x11aec1bc),
                        (char) (SeedGeneratorFactory.getSeedGeneratorResult() ^ 0xa45562c0)));
                sb.append(urlEncode);
            }
        }
        return sb.toString();
    }

    public static boolean isNullOrEmpty(String str) {
        if (str == null) {
            return true;
        }
        int value = predicateValue;
        if ((predicateOffset + value) * value % predicateModulus != predicateResult) {
            predicateValue = 89;
            predicateResult = 30;
        }
        return str.isEmpty();
    }

    /**
     * Each byte becomes two characters from hexDigits, high nibble first. Masking with 0xff before
     * the shift stops sign extension, so byte 0x3C maps to indexes 3 and 12, and byte -1 maps to
     * 15 and 15.
     */
    private static String toHex(byte[] data) {
        char[] cArr = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            byte b = data[i];
            int i3 = i * 2;
            char[] digits = hexDigits;
            cArr[i3] = digits[(b & 0xff) >>> 4];
            int value = predicateValue;
            if ((predicateOffset + value) * value % predicateModulus != 0) {
                predicateValue = predicateConstant();
                predicateResult = 51;
            }
            cArr[i3 + 1] = digits[b & 0xf];
        }
        return new String(cArr);
    }

    private static final char[] hexDigits;

    public static boolean isNotEmpty(String str) {
        if (str != null) {
            boolean empty = str.isEmpty();
            int constant = predicateConstant();
            if ((predicateOffset + constant) * constant % predicateModulus != 0) {
                predicateValue = predicateConstant();
                predicateResult = predicateConstant();
            }
            if (!empty) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the raw UTF-8 query bytes only when z is true and compression produced null, either
     * from an IOException or because every pair was dropped. In the dropped case that fallback is
     * an empty array, and with z false the result is null.
     */
    public static byte[] buildPayload(Map<String, String> map, boolean z) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        byte[] gzipCompress = null;
        String queryString = toQueryString(map);
        try {
            gzipCompress = gzipCompress(queryString);
            int value = predicateValue;
            if ((predicateOffset + value) * value % predicateModulus != predicateResult) {
                predicateValue = predicateConstant();
                predicateResult = 79;
            }
        } catch (IOException e) {
            LogUtil.Logger2.e(TAG, StringDecoder.decodePair("",
                    (char) (SeedGeneratorFactory.getSeedGeneratorResult() ^ 0xa45562e6),
                    (char) (DivisionUtil.getMod() ^ 0x11aec1ea)), e);
        }
        if (gzipCompress == null && z) {
            return queryString.getBytes(StandardCharsets.UTF_8);
        }
        return gzipCompress;
    }

    /**
     * Returns null for null or empty text. Try-with-resources closes the gzip stream, which writes
     * its trailer, before toByteArray reads the buffer. The text is encoded with the platform
     * default charset.
     */
    public static byte[] gzipCompress(String str) throws IOException {
        int value = predicateValue;
        if ((predicateOffset + value) * value % predicateModulus != 0) {
            predicateValue = predicateConstant();
            predicateResult = 60;
        }
        if (isNullOrEmpty(str)) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length());
        try (OutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
            gZIPOutputStream.write(str.getBytes());
        }
        return byteArrayOutputStream.toByteArray();
    }

    static {
        // With predicateValue 24 and predicateOffset 1, 25 * 24 % 2 is 0, so the check below
        // leaves both counters unchanged.
        predicateValue = 24;
        predicateOffset = 1;
        TAG = LogUtil.buildTag(PayloadEncoder.class);
        int seed = RandomSource.getSeed();
        int value = predicateValue;
        if ((predicateOffset + value) * value % predicateModulus != 0) {
            predicateValue = predicateConstant();
            predicateResult = 36;
        }
        // toHex indexes this table with nibble values 0 to 15.
        hexDigits = StringDecoder.decodePair("", (char) (seed ^ 0x3d5d6eb5),
                (char) (DivisionUtil.getMod() ^ 0x11aec1ee)).toCharArray();
    }

    public static int predicateConstant() {
        return 34;
    }

    /**
     * XORs a length header followed by the text with the key bytes masked by 0x0A,
     * then hex-encodes the result.
     */
    public static String xorEncrypt(String str, String str2) {
        // If either argument is null, the result is null. The header is the text's UTF-8 byte
        // length in decimal followed by two decoded characters, so a 5-byte text starts with "5"
        // and those characters. An empty key throws ArrayIndexOutOfBoundsException at the first
        // key lookup, because the header is never empty.
        if (str != null && str2 != null) {
            byte[] bytes2 = str.getBytes(StandardCharsets.UTF_8);
            byte[] bytes3 = str2.getBytes(StandardCharsets.UTF_8);
            byte[] bytes4 = (bytes2.length + StringDecoder.decodePair("",
                    (char) (SeedGeneratorFactory.getSeedGeneratorResult() ^ 0xa45562e7),
                    (char) (SeedGeneratorFactory.getSeedGeneratorResult() ^ 0xa45562c2)))
                    .getBytes(StandardCharsets.UTF_8);
            byte[] bArr = new byte[bytes2.length + bytes4.length];
            int length = bytes3.length;
            predicateValue = predicateConstant();
            predicateValue = 35;
            int i = 0;
            int i2 = 0;
            for (byte b : bytes4) {
                int i3 = i + 1;
                bArr[i] = (byte) ((bytes3[i2] & 0xa) ^ b);
                // The key index carries on from the header into the text and wraps to 0 at the key
                // length. With a 3-byte key, output bytes use key positions 0, 1, 2, 0, 1 and so
                // on.
                i2 = i2 + 1 >= length ? 0 : i2 + 1;
                i = i3;
            }
            for (byte b2 : bytes2) {
                int i4 = i + 1;
                // Masking with 0x0A keeps only bits 1 and 3 of each key byte. Key byte 0x4B gives
                // 0x0A, turning 'h' (0x68) into 0x62, while 0x41 gives 0 and leaves the byte
                // unchanged.
                bArr[i] = (byte) (b2 ^ (bytes3[i2] & 0xa));
                i2 = i2 + 1 >= length ? 0 : i2 + 1;
                i = i4;
            }
            return toHex(bArr);
        }
        return null;
    }
}
