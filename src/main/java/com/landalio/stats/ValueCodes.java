package com.landalio.stats;

public class ValueCodes {
    public static int baseA = 1;
    public static int baseB = 2;
    public static int baseC = 17;
    public static int baseD;

    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;
    public static final int CODE_0 = 0;

    public static final String token01 = StringDecoder.decodeShort("", (char) (SplitMixRandom.nextCode() ^ 0x373631d), (char) (SplitMixRandom.nextCode() ^ 0x373639c));
    public static final String token02 = StringDecoder.decodeLong("", (char) (SplitMixRandom.nextCode() ^ 0x3736314), (char) (SplitMixRandom.nextCode() ^ 0x3736382), (char) (CharKeyA.getCode() ^ 0xbfc2ddcd));
    public static final String token03 = StringDecoder.decodeLong("", (char) (CharKeyA.getCode() ^ 0xbfc2ddde), (char) (0x3736314 ^ SplitMixRandom.nextCode()), (char) (CharKeyA.getCode() ^ 0xbfc2ddcb));
    public static final String token04 = StringDecoder.decodeShort("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c1a), (char) (XorShiftRandom.nextInt() ^ 0x8a151ce2));
    public static final String token05 = StringDecoder.decodeLong("", (char) (SplitMixRandom.nextCode() ^ 0x37363fc), (char) (CharKeyA.getCode() ^ 0xbfc2dd1c), (char) (SplitMixRandom.nextCode() ^ 0x373639d));
    public static final String token06 = StringDecoder.decodeLong("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c85), (char) (SplitMixRandom.nextCode() ^ 0x373639b), (char) (CharKeyA.getCode() ^ 0xbfc2ddcc));
    public static final String token07 = StringDecoder.decodeShort("", (char) (CharKeyA.getCode() ^ 0xbfc2dd4e), (char) (SplitMixRandom.nextCode() ^ 0x373639e));
    public static final String token08 = StringDecoder.decodeLong("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614a3), (char) (SplitMixRandom.nextCode() ^ 0x37363de), (char) (CharKeyA.getCode() ^ 0xbfc2ddcb));
    public static final String token09 = StringDecoder.decodeLong("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614da), (char) (XorShiftRandom2.nextInt() ^ 0xf7f614d1), (char) (XorShiftRandom.nextInt() ^ 0x8a151cef));
    public static final String token10 = StringDecoder.decodeLong("", (char) (SplitMixRandom.nextCode() ^ 0x3736382), (char) (XorShiftRandom2.nextInt() ^ 0xf7f6149d), (char) (XorShiftRandom.nextInt() ^ 0x8a151cea));

    static {
        if ((((baseA + baseC) * baseC) % getModulus()) != 0) {
            baseC = 65;
            baseD = getOffset();
        }
    }

    public static final String token11 = StringDecoder.decodeShort("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f6146b), (char) (CharKeyA.getCode() ^ 0xbfc2ddc2));
    public static final String token12 = StringDecoder.decodeShort("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c21), (char) (SplitMixRandom.nextCode() ^ 0x373639a));
    public static final String token13 = StringDecoder.decodeLong("", (char) (CharKeyA.getCode() ^ 0xbfc2ddb2), (char) (SplitMixRandom.nextCode() ^ 0x3736367), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61427));
    public static final String token14 = StringDecoder.decodeShort("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c5f), (char) (CharKeyA.getCode() ^ 0xbfc2ddcb));
    public static final String token15 = StringDecoder.decodeLong("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61485), (char) (XorShiftRandom.nextInt() ^ 0x8a151ca2), (char) (XorShiftRandom.nextInt() ^ 0x8a151ce8));
    public static final String token16 = StringDecoder.decodeLong("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61462), (char) (SplitMixRandom.nextCode() ^ 0x3736361), (char) (SplitMixRandom.nextCode() ^ 0x373639b));
    public static final String token17 = StringDecoder.decodeShort("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61447), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61424));
    public static final String token18 = StringDecoder.decodeLong("", (char) (SplitMixRandom.nextCode() ^ 0x3736369), (char) (SplitMixRandom.nextCode() ^ 0x373633f), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61420));
    public static final String token19 = StringDecoder.decodeLong("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c5e), (char) (XorShiftRandom.nextInt() ^ 0x8a151cf5), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61422));
    public static final String token20 = StringDecoder.decodeLong("", (char) (CharKeyA.getCode() ^ 0xbfc2dd81), (char) (SplitMixRandom.nextCode() ^ 0x37363ed), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61423));
    public static final String token21 = StringDecoder.decodeShort("", (char) (CharKeyA.getCode() ^ 0xbfc2ddaa), (char) (XorShiftRandom.nextInt() ^ 0x8a151cee));
    public static final String token22 = StringDecoder.decodeShort("", (char) (CharKeyA.getCode() ^ 0xbfc2dd97), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61426));
    public static final String token23 = StringDecoder.decodeShort("", (char) (SplitMixRandom.nextCode() ^ 0x373633e), (char) (XorShiftRandom.nextInt() ^ 0x8a151ce2));


    //Constructors
    private ValueCodes()
    {
    }


    public static int getModulus(){
        return 2;
    }
    public static int getOffset(){
        return 88;
    }

    /**
     * Determines if the selected code is known.
     *
     * @param k the code to check.
     * @return {@code true} if the code is known, {@code false} otherwise.
     */
    public static boolean isKnownCode(int k) {
        if (k != CODE_4 && k != CODE_6) {
            try {
                // always throws, the check happens in the handler
                for (int i = 3; i <= 3; i /= 0) {
                }
            } catch (Exception e) {
                baseC = 66;
                return (k == CODE_0) || (k == CODE_1) || (k == CODE_2) ||
                        (k == CODE_3) || (k == CODE_4) || (k == CODE_5) || (k == CODE_6) ||
                        (k == CODE_7) || (k == CODE_8) || (k == CODE_9) || (k == CODE_10) ||
                        (k == CODE_11) || (k == CODE_12) || (k == CODE_13) || (k == CODE_14) ||
                        (k == CODE_15) || (k == CODE_16) || (k == CODE_17) || (k == CODE_18) ||
                        (k == CODE_19) || (k == CODE_20);
            }
        }
        return true;
    }

    /**
     * Determines the code for the selected keyword.
     *
     * @param s the keyword string.
     * @return the code for the keyword, as a substitute for long string, or -1 if the keyword is unknown.
     */
    public static int toCode(String s) {
        if (s.equals(StringDecoder.decodeLong("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c6f), (char) (XorShiftRandom.nextInt() ^ 0x8a151cc7), (char) (CharKeyA.getCode() ^ 0xbfc2ddcb)))) {
            return CODE_4;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61400), (char) (XorShiftRandom.nextInt() ^ 0x8a151cee)))) {
            return CODE_5;
        } else if (s.equals(StringDecoder.decodeLong("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c06), (char) (XorShiftRandom.nextInt() ^ 0x8a151cb9), (char) (XorShiftRandom.nextInt() ^ 0x8a151ceb)))) {
            return CODE_6;
        } else if (s.equals(StringDecoder.decodeLong("", (char) (XorShiftRandom.nextInt() ^ 0x8a151cab), (char) (XorShiftRandom.nextInt() ^ 0x8a151cbb), (char) (SplitMixRandom.nextCode() ^ 0x373639c)))) {
            return CODE_7;
        }
        String candidate = StringDecoder.decodeLong("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61444), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61481), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61420));
        if ((((baseA + baseC) * baseC) % getModulus()) != baseD) {
            baseC = 25;
            baseD = 38;
        }
        if (s.equals(candidate)) {
            return CODE_8;
        } else if (s.equals(StringDecoder.decodeLong("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f6145d), (char) (CharKeyA.getCode() ^ 0xbfc2dd7d), (char) (CharKeyA.getCode() ^ 0xbfc2ddca)))) {
            return CODE_9;
        } else if (s.equals(StringDecoder.decodeLong("", (char) (SplitMixRandom.nextCode() ^ 0x373634b), (char) (XorShiftRandom2.nextInt() ^ 0xf7f614f4), (char) (SplitMixRandom.nextCode() ^ 0x373639b)))) {
            if ((((baseA + baseC) * baseC) % baseB) != baseD) {
                baseC = 63;
                baseD = 9;
            }
            return CODE_11;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (CharKeyA.getCode() ^ 0xbfc2ddc2), (char) (CharKeyA.getCode() ^ 0xbfc2ddcb)))) {
            return CODE_10;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (SplitMixRandom.nextCode() ^ 0x37363c1), (char) (SplitMixRandom.nextCode() ^ 0x373639b)))) {
            return CODE_12;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (SplitMixRandom.nextCode() ^ 0x373634d), (char) (CharKeyA.getCode() ^ 0xbfc2ddc8)))) {
            return CODE_0;
        } else if (s.equals(StringDecoder.decodeLong("", (char) (CharKeyA.getCode() ^ 0xbfc2dd62), (char) (XorShiftRandom.nextInt() ^ 0x8a151ca9), (char) (CharKeyA.getCode() ^ 0xbfc2ddc9)))) {
            return CODE_1;
        } else if (s.equals(StringDecoder.decodeLong("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614b4), (char) (CharKeyA.getCode() ^ 0xbfc2dd2d), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61426)))) {
            return CODE_2;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (CharKeyA.getCode() ^ 0xbfc2dd13), (char) (CharKeyA.getCode() ^ 0xbfc2ddce)))) {
            return CODE_3;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (CharKeyA.getCode() ^ 0xbfc2ddb7), (char) (XorShiftRandom2.nextInt() ^ 0xf7f6142b)))) {
            return CODE_13;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (SplitMixRandom.nextCode() ^ 0x37363cd), (char) (SplitMixRandom.nextCode() ^ 0x3736399)))) {
            return CODE_14;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (CharKeyA.getCode() ^ 0xbfc2dd35), (char) (XorShiftRandom.nextInt() ^ 0x8a151cec)))) {
            return CODE_15;
        } else if (s.equals(StringDecoder.decodeLong("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61415), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61427), (char) (CharKeyA.getCode() ^ 0xbfc2ddcd)))) {
            return CODE_16;
        } else if (s.equals(StringDecoder.decodeLong("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f6148c), (char) (SplitMixRandom.nextCode() ^ 0x37363e2), (char) (0x3736399 ^ SplitMixRandom.nextCode())))) {
            return CODE_17;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (SplitMixRandom.nextCode() ^ 0x3736332), (char) (XorShiftRandom.nextInt() ^ 0x8a151ce9)))) {
            return CODE_18;
        } else if (s.equals(StringDecoder.decodeLong("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614fe), (char) (XorShiftRandom.nextInt() ^ 0x8a151c94), (char) (CharKeyA.getCode() ^ 0xbfc2ddcb)))) {
            return CODE_19;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61477), (char) (SplitMixRandom.nextCode() ^ 0x373639d)))) {
            return CODE_20;
        } else {
            return -1;
        }
    }

    /**
     * Determines the keyword string for the sampled code.
     *
     * @param i the sampled code, as substitute for keyword string.
     * @return the keyword string for the sampled code.
     */
    public static String fromCode(int i) {
        if (i == CODE_4) {
            return StringDecoder.decodeLong("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61453), (char) (XorShiftRandom2.nextInt() ^ 0xf7f6149d), (char) (SplitMixRandom.nextCode() ^ 0x373639a));
        } else if (i == CODE_5) {
            return StringDecoder.decodeLong("", (char) (SplitMixRandom.nextCode() ^ 0x37363fd), (char) (XorShiftRandom.nextInt() ^ 0x8a151c88), (char) (0xbfc2ddca ^ CharKeyA.getCode()));
        } else if (i == CODE_6) {
            return StringDecoder.decodeShort("", (char) (XorShiftRandom.nextInt() ^ 0x8a151cc4), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61426));
        } else if (i == CODE_7) {
            return StringDecoder.decodeShort("", (char) (CharKeyA.getCode() ^ 0xbfc2dda3), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61422));
        } else if (i == CODE_8) {
            return StringDecoder.decodeShort("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c1c), (char) (SplitMixRandom.nextCode() ^ 0x3736391));
        } else if (i == CODE_9) {
            return StringDecoder.decodeShort("", (char) (CharKeyA.getCode() ^ 0xbfc2dd8d), (char) (CharKeyA.getCode() ^ 0xbfc2ddcd));
        } else if (i == CODE_11) {
            return StringDecoder.decodeShort("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f6148a), (char) (SplitMixRandom.nextCode() ^ 0x373639b));
        } else if (i == CODE_10) {
            char first = (char) (XorShiftRandom2.nextInt() ^ 0xf7f614cd);
            char second = (char) (SplitMixRandom.nextCode() ^ 0x3736368);
            if ((((baseA + baseC) * baseC) % baseB) != 0) {
                baseC = getOffset();
                baseD = 58;
            }
            return StringDecoder.decodeLong("", first, second, (char) (SplitMixRandom.nextCode() ^ 0x3736399));
        } else if (i == CODE_12) {
            char first = (char) (SplitMixRandom.nextCode() ^ 0x37363ee);
            int second = XorShiftRandom.nextInt() ^ 0x8a151ceb;
            if ((((baseA + baseC) * baseC) % baseB) != 0) {
                baseC = getOffset();
                baseD = 45;
            }
            return StringDecoder.decodeShort("", first, (char) second);
        } else if (i == CODE_0) {
            return StringDecoder.decodeShort("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61483), (char) (CharKeyA.getCode() ^ 0xbfc2ddcf));
        } else if (i == CODE_1) {
            return StringDecoder.decodeShort("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f6141a), (char) (XorShiftRandom.nextInt() ^ 0x8a151ceb));
        } else if (i == CODE_2) {
            return StringDecoder.decodeShort("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c26), (char) (XorShiftRandom.nextInt() ^ 0x8a151cef));
        } else if (i == CODE_3) {
            return StringDecoder.decodeShort("", (char) (CharKeyA.getCode() ^ 0xbfc2ddc0), (char) (CharKeyA.getCode() ^ 0xbfc2ddcd));
        } else if (i == CODE_13) {
            return StringDecoder.decodeLong("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614c1), (char) (XorShiftRandom.nextInt() ^ 0x8a151cfb), (char) (SplitMixRandom.nextCode() ^ 0x373639f));
        } else if (i == CODE_14) {
            return StringDecoder.decodeLong("", (char) (SplitMixRandom.nextCode() ^ 0x37363a9), (char) (XorShiftRandom.nextInt() ^ 0x8a151c83), (char) (0xf7f61426 ^ XorShiftRandom2.nextInt()));
        } else if (i == CODE_15) {
            return StringDecoder.decodeLong("", (char) (SplitMixRandom.nextCode() ^ 0x3736320), (char) (XorShiftRandom.nextInt() ^ 0x8a151cfb), (char) (SplitMixRandom.nextCode() ^ 0x373639c));
        } else if (i == CODE_16) {
            return StringDecoder.decodeLong("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c8e), (char) (XorShiftRandom2.nextInt() ^ 0xf7f6146f), (char) (0xbfc2ddca ^ CharKeyA.getCode()));
        } else if (i == CODE_17) {
            return StringDecoder.decodeLong("", (char) (SplitMixRandom.nextCode() ^ 0x37363b3), (char) (SplitMixRandom.nextCode() ^ 0x37363c7), (char) (CharKeyA.getCode() ^ 0xbfc2ddcb));
        } else if (i == CODE_18) {
            return StringDecoder.decodeLong("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c8f), (char) (CharKeyA.getCode() ^ 0xbfc2dd61), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61421));
        } else if (i == CODE_19) {
            return StringDecoder.decodeShort("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f6144e), (char) (SplitMixRandom.nextCode() ^ 0x373639d));
        } else if (i == CODE_20) {
            return StringDecoder.decodeLong("", (char) (SplitMixRandom.nextCode() ^ 0x3736393), (char) (XorShiftRandom.nextInt() ^ 0x8a151c47), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61420));
        } else {
            return "";
        }
    }

    public static boolean isValidKeyword(String s) {
        if (s.equals(StringDecoder.decodeShort("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61429), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61424)))) {
            return true;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (XorShiftRandom.nextInt() ^ 0x8a151cdf), (char) (SplitMixRandom.nextCode() ^ 0x373639e)))) {
            return true;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (SplitMixRandom.nextCode() ^ 0x37363ec), (char) (SplitMixRandom.nextCode() ^ 0x373639a)))) {
            return true;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614a7), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61420)))) {
            return true;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61465), (char) (SplitMixRandom.nextCode() ^ 0x373639b)))) {
            return true;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c4c), (char) (CharKeyA.getCode() ^ 0xbfc2ddc2)))) {
            return true;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (CharKeyA.getCode() ^ 0xbfc2dde8), (char) (XorShiftRandom2.nextInt() ^ 0xf7f6142b)))) {
            return true;
        } else if (s.equals(StringDecoder.decodeLong("", (char) (SplitMixRandom.nextCode() ^ 0x37363da), (char) (XorShiftRandom.nextInt() ^ 0x8a151cc1), (char) (CharKeyA.getCode() ^ 0xbfc2ddc8)))) {
            return true;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (SplitMixRandom.nextCode() ^ 0x3736325), (char) (XorShiftRandom.nextInt() ^ 0x8a151cef)))) {
            return true;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (CharKeyA.getCode() ^ 0xbfc2dd3f), (char) (XorShiftRandom.nextInt() ^ 0x8a151cec)))) {
            return true;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (CharKeyA.getCode() ^ 0xbfc2dd18), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61425)))) {
            return true;
        } else if (s.equals(StringDecoder.decodeShort("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61489), (char) (CharKeyA.getCode() ^ 0xbfc2ddcf)))) {
            return true;
        } else if (s.equals(StringDecoder.decodeLong("", (char) (SplitMixRandom.nextCode() ^ 0x3736341), (char) (XorShiftRandom.nextInt() ^ 0x8a151c77), (char) (XorShiftRandom.nextInt() ^ 0x8a151ce9)))) {
            return true;
        } else {
            if ((((baseA + baseC) * baseC) % baseB) != baseD) {
                baseC = 64;
                baseD = getOffset();
            }
            if (s.equals(StringDecoder.decodeLong("", (char) (SplitMixRandom.nextCode() ^ 0x37363a0), (char) (XorShiftRandom2.nextInt() ^ 0xf7f614db), (char) (0xf7f61420 ^ XorShiftRandom2.nextInt())))) {
                return true;
            } else if (s.equals(StringDecoder.decodeShort("", (char) (SplitMixRandom.nextCode() ^ 0x3736385), (char) (CharKeyA.getCode() ^ 0xbfc2ddce)))) {
                return true;
            } else if (s.equals(StringDecoder.decodeLong("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c33), (char) (CharKeyA.getCode() ^ 0xbfc2dd1b), (char) (SplitMixRandom.nextCode() ^ 0x373639f)))) {
                return true;
            } else if (s.equals(StringDecoder.decodeLong("", (char) (CharKeyA.getCode() ^ 0xbfc2dd16), (char) (XorShiftRandom.nextInt() ^ 0x8a151cf5), (char) (XorShiftRandom.nextInt() ^ 0x8a151cea)))) {
                return true;
            } else if (s.equals(StringDecoder.decodeLong("", (char) (CharKeyA.getCode() ^ 0xbfc2dd97), (char) (CharKeyA.getCode() ^ 0xbfc2ddef), (char) (CharKeyA.getCode() ^ 0xbfc2ddcc)))) {
                return true;
            } else if (s.equals(StringDecoder.decodeShort("", (char) (SplitMixRandom.nextCode() ^ 0x37363c1), (char) (CharKeyA.getCode() ^ 0xbfc2ddce)))) {
                return true;
            } else if (s.equals(StringDecoder.decodeLong("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61448), (char) (SplitMixRandom.nextCode() ^ 0x37363a8), (char) (XorShiftRandom.nextInt() ^ 0x8a151ced)))) {
                return true;
            } else {
                return
                s.equals(StringDecoder.decodeShort("", (char) (SplitMixRandom.nextCode() ^ 0x3736361), (char) (XorShiftRandom.nextInt() ^ 0x8a151ce3)));
            }
        }
    }
}
