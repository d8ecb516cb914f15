/*
 * Builds log tags and fills the placeholders in log messages. The static initializer compiles one
 * pattern from decoded characters, and every formatMessage call shares it. Each argument replaces
 * the next match in order, and the argument count must equal the match count or an
 * InvalidParameterException is thrown. Logger2's formatting overloads pass their result on to the
 * two-argument e, whose body is empty, so formatted text reaches no output.
 */
package com.tortazo.threatmetrix.cipher;

import androidx.appcompat.app.j0_2;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogUtil {
    private static final boolean ENABLED = false;
    private static final int MAX_TAG_LENGTH = 23;
    public static int predicateOffset = 1;
    public static int predicateModulus = 2;
    public static int predicateResult;
    private static final Pattern placeholderPattern;

    static {
        // The regex is assembled from two characters, each derived from a seed value XOR-ed with a
        // constant. placeholderPattern is the only state formatMessage reads, so this block must
        // finish before any formatting happens.
        String regex = StringDecoder.decodePair("", (char) (XorShiftGenerator.getSeed() ^ 0xea107bf2),
                (char) (DivisionUtil.getMod() ^ 0x11aec1ea));
        // With getBase() 79 and predicateOffset 1, 79 * 80 % 2 is 0, which matches the default
        // predicateResult of 0, so predicateResult stays unchanged.
        int sum = getBase() + predicateOffset;
        if (getBase() * sum % predicateModulus != predicateResult) {
            predicateResult = 24;
        }
        placeholderPattern = Pattern.compile(regex);
    }

    public static class Logger2 {
        public static int predicateModulus = 2;
        public static int predicateResult;
        public static int predicateValue = 31;
        public static int predicateOffset = 1;

        public static void e(String str, String str2) {
        }

        private static String withSuffix(String str) {
            predicateValue = 60;
            return j0_2.j(str)
                    .append(StringDecoder.decodePair("", (char) (RandomSource.getSeed() ^ 0x3d5d6e09),
                            (char) (XorShiftGenerator.getSeed() ^ 0xea107b0d)))
                    .toString();
        }

        public static void e(String str, String str2, Object obj) {
            int multiplier = getMultiplier();
            int sum = getIncrement() + multiplier;
            if (getMultiplier() * sum % predicateModulus != predicateResult) {
                predicateResult = getMultiplier();
            }
            // Because obj has static type Object, the varargs call wraps it in a one-element
            // array, so a null obj becomes one null argument rather than a null array.
            e(str, LogUtil.formatMessage(str2, obj));
        }

        public static void e(String str, String str2, Object obj, Object obj2) {
            // Building the array explicitly makes formatMessage see exactly two arguments, so the
            // message needs exactly two placeholders.
            Object[] args = {obj, obj2};
            int value = predicateValue;
            if ((getIncrement() + value) * value % predicateModulus != 0) {
                predicateValue = 26;
                predicateResult = getMultiplier();
            }
            e(str, LogUtil.formatMessage(str2, args));
        }

        private Logger2() {
        }

        public static void d(String tag, String msg) {
        }

        public static int getMultiplier() {
            return 63;
        }

        public static int getIncrement() {
            return 1;
        }
    }

    private LogUtil() {
    }

    /**
     * Prefixes the simple class name with two decoded characters and keeps at most the first 23
     * characters, so a 30-character result keeps only characters 0 to 22.
     */
    public static String buildTag(Class<?> cls) {
        String str;
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodePair("", (char) (XorShiftGenerator.getSeed() ^ 0xea107b78),
                        (char) (DivisionUtil.getMod() ^ 0x11aec1e8)))
                .append(cls.getSimpleName());
        int base = getBase();
        if ((predicateOffset + base) * base % getDivisor() != 0) {
            predicateOffset = getBase();
        }
        String str2 = builder.toString();
        if (str2.length() > MAX_TAG_LENGTH) {
            str = str2.substring(0, MAX_TAG_LENGTH);
        } else {
            str = str2;
        }
        return str;
    }

    /**
     * Fills matches left to right: the first argument replaces the first match, the second
     * argument the second. A null message or a null array yields an empty string, and an empty
     * array returns the message unchanged only when it contains no match.
     */
    public static String formatMessage(String str, Object... objArr) {
        if (str == null || objArr == null) {
            return "";
        }
        Matcher matcher = placeholderPattern.matcher(str);
        StringBuffer stringBuffer = new StringBuffer();
        for (Object obj : objArr) {
            if (!matcher.find()) {
                throw new InvalidParameterException(StringDecoder.decodeTriple("",
                        (char) (XorShiftGenerator.getSeed() ^ 0xea107bba),
                        (char) (RandomSource.getSeed() ^ 0x3d5d6e16),
                        (char) (XorShiftGenerator.getSeed() ^ 0xea107b0f)));
            }
            // quoteReplacement makes backslashes and dollar signs in an argument literal, so they
            // are not read as group references. A null argument is replaced by a decoded
            // three-character string.
            matcher.appendReplacement(stringBuffer, obj != null ? Matcher.quoteReplacement(String.valueOf(obj))
                    : StringDecoder.decodeTriple("", (char) (XorShiftGenerator.getSeed() ^ 0xea107b91),
                            (char) (RandomSource.getSeed() ^ 0x3d5d6e5b),
                            (char) (XorShiftGenerator.getSeed() ^ 0xea107b09)));
        }
        // A match left over after all arguments are used means there are more placeholders than
        // arguments, which also throws.
        if (!matcher.find()) {
            return matcher.appendTail(stringBuffer).toString();
        }
        throw new InvalidParameterException(StringDecoder.decodeTriple("",
                (char) (SeedGeneratorFactory.getSeedGeneratorResult() ^ 0xa45562ea),
                (char) (DivisionUtil.getMod() ^ 0x11aec11a),
                (char) (SeedGeneratorFactory.getSeedGeneratorResult() ^ 0xa45562c2)));
    }

    public static int getDivisor() {
        return 2;
    }

    public static int getBase() {
        return 79;
    }
}
