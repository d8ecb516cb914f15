package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import android.util.Log;

import androidx.appcompat.app.j0_2;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TmxLogger {

    private static final boolean DEBUG_BUILD = false;
    private static final int MAX_TAG_LENGTH = 23;
    // State for the arithmetic self-checks spread through this class
    public static int checkModulus;
    public static int checkIncrement;
    private static final Pattern FORMAT_PLACEHOLDER;
    public static int checkValue;
    public static int checkExpected;
    public static boolean loggingSuppressed;

    static {
        checkValue = 41;
        checkModulus = 2;
        checkIncrement = 1;
        FORMAT_PLACEHOLDER = Pattern.compile(Tmxdc.decodeWithThreeKeys("",
                (char) (XorKeyRandom.nextXorKey() ^ 0xbadbab17), (char) (XorKeyRandom.nextXorKey() ^ 0xbadbabf6),
                (char) (XorKeyRandom.nextXorKey() ^ 0xbadbab01)));
        int current = checkValue;
        if ((checkIncrement + current) * current % checkModulus != checkExpected) {
            checkValue = 24;
            checkExpected = 84;
        }
        loggingSuppressed = false;
    }

    private TmxLogger() {
    }

    public static void setLoggingSuppressed(final boolean isSuppressed) {
        loggingSuppressed = isSuppressed;
        int current = checkValue;
        if ((checkIncrement + current) * current % checkModulus != checkExpected) {
            checkValue = valueConstant();
            checkExpected = 36;
        }
    }

    public static void logError(final String tag, final String message, final Throwable error) {
        if(Log.isLoggable(tag, Log.ERROR)) {
            int current = checkValue;
            if ((checkIncrement + current) * current % checkModulus != 0) {
                checkValue = valueConstant();
                checkExpected = 61;
            }
            Log.e(tag, message, error);
        }
    }

    public static void logErrorMessage(final String tag, final String message) {
        int current = checkValue;
        if ((checkIncrement + current) * current % checkModulus != checkExpected) {
            checkValue = valueConstant();
            checkExpected = valueConstant();
        }
        if(Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message);
        }
    }

    public static void logWarningWithThrowable(final String tag, final String message, final Throwable error) {
        if(isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, error);
        }
    }

    public static void logWarningMessage(final String tag, final String message) {
        if(isLoggable(tag, Log.WARN)) {
            int current = checkValue;
            if ((incrementConstant() + current) * checkValue % modulusConstant() != checkExpected) {
                checkValue = 41;
                checkExpected = 48;
            }
            Log.w(tag, message);
        }
    }

    public static void logPrefixedWarning(final String tag, final String message) {
        StringBuilder builder = new StringBuilder();
        int current = checkValue;
        if ((checkIncrement + current) * current % checkModulus != checkExpected) {
            checkValue = valueConstant();
            checkExpected = valueConstant();
        }
        Log.w(tag, builder.append(Tmxdc.decodeWithThreeKeys("",
                (char) (MaskRandom.nextMask() ^ 0x6204a721), (char) (SeededRandom.nextSeededInt() ^ 0x81a8e482),
                (char) (MaskRandom.nextMask() ^ 0x6204a744))).append(message).toString());
    }

    public static void logInfo(final String tag, final String message, final Throwable error) {
        if(isLoggable(tag, Log.INFO)) {
            Log.i(tag, message, error);
            int current = checkValue;
            if ((checkIncrement + current) * current % checkModulus != 0) {
                checkValue = valueConstant();
                checkExpected = 30;
            }
        }
    }

    public static void logInfoMessage(final String tag, final String message) {
        int current = checkValue;
        if ((checkIncrement + current) * current % checkModulus != 0) {
            checkValue = 0;
            checkExpected = valueConstant();
        }
        if(isLoggable(tag, Log.INFO)) {
            Log.i(tag, message);
        }
    }

    public static void errorFormatted(final String tag, final String context, final String... args) {
        int current = checkValue;
        if ((checkIncrement + current) * current % checkModulus != checkExpected) {
            checkValue = 91;
            checkExpected = valueConstant();
        }
        logErrorMessage(tag, format(context, (Object[]) args));
    }

    public static void warnPrefixed(final String tag, final String prefix, final String... args) {
        StringBuilder builder = new StringBuilder();
        int current = checkValue;
        if ((checkIncrement + current) * current % checkModulus != 0) {
            checkValue = 56;
            checkExpected = valueConstant();
        }
        Log.w(tag, format(builder.append(Tmxdc.decodeWithTwoKeys("",
                (char) (XorKeyRandom.nextXorKey() ^ 0xbadbab4c), (char) (CipherRandom.nextCipherKey() ^ 0x8f2224f0)))
                .append(prefix).toString(), (Object[]) args));
    }

    public static void warnFormatted(final String tag, final String prefix, final String... args) {
        int current = checkValue;
        if ((checkIncrement + current) * current % checkModulus != checkExpected) {
            checkValue = valueConstant();
            checkExpected = valueConstant();
        }
        logWarningMessage(tag, format(prefix, (Object[]) args));
    }

    public static void infoFormatted(final String tag, final String prefix, final String... args) { logInfoMessage(tag, format(prefix, (Object[]) args)); }

    public static String tagOf(final Class type) {
        StringBuilder builder = new StringBuilder();
        int cipherKey = CipherRandom.nextCipherKey();
        int current = checkValue;
        if ((checkIncrement + current) * current % checkModulus != 0) {
            checkValue = 77;
            checkExpected = valueConstant();
        }
        final String baseTag = builder.append(Tmxdc.decodeWithTwoKeys("", (char) (cipherKey ^ 0x8f22240f),
                (char) (CipherRandom.nextCipherKey() ^ 0x8f2224f7))).append(type.getSimpleName()).toString();
        return baseTag.length() > MAX_TAG_LENGTH ? baseTag.substring(0, MAX_TAG_LENGTH) : baseTag;
    }

    public static String format(final String template, final Object... currentValues) {
        if(template == null || currentValues == null) {
            return "";
        }

        final Matcher matcher = FORMAT_PLACEHOLDER.matcher(template);
        final StringBuffer buffer = new StringBuffer();
        for(final Object value : currentValues) {
            if(!matcher.find()) {
                throw new InvalidParameterException(Tmxdc.decodeWithTwoKeys("",
                        (char) (SeededRandom.nextSeededInt() ^ 0x81a8e45a), (char) (SeededRandom.nextSeededInt() ^ 0x81a8e4f8)));
            }
            final String replacement = value != null ? Matcher.quoteReplacement(String.valueOf(value))
                    : Tmxdc.decodeWithTwoKeys("", (char) (XorKeyRandom.nextXorKey() ^ 0xbadbabff),
                    (char) (SeededRandom.nextSeededInt() ^ 0x81a8e4fe));
            matcher.appendReplacement(buffer, replacement);
            // The allocation always throws; the handler resets the check value
            try {
                while (true) {
                    int[] probe = new int[-1];
                }
            } catch (Exception e) {
                checkValue = valueConstant();
            }
        }
        if(matcher.find()) {
            throw new InvalidParameterException(Tmxdc.decodeWithThreeKeys("",
                    (char) (SeededRandom.nextSeededInt() ^ 0x81a8e432), (char) (MaskRandom.nextMask() ^ 0x6204a759),
                    (char) (XorKeyRandom.nextXorKey() ^ 0xbadbab01)));
        }
        return matcher.appendTail(buffer).toString();
    }

    private static boolean isLoggable(final String tag, final int level) {
        if (!loggingSuppressed) {
            int current = checkValue;
            if ((checkIncrement + current) * current % checkModulus != 0) {
                checkValue = 49;
                checkIncrement = 35;
            }
            if (Log.isLoggable(tag, level)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDebugEnabled() {
        int current = checkValue;
        if ((checkIncrement + current) * current % checkModulus != checkExpected) {
            checkValue = 27;
            checkExpected = valueConstant();
        }
        return false;
    }

    public static int valueConstant() {
        return 7;
    }

    public static int modulusConstant() {
        return 2;
    }

    public static int incrementConstant() {
        return 1;
    }

    public static class ArgLogger {

        // State for the arithmetic self-checks spread through this class
        public static int checkExpected;
        public static int checkIncrement = 1;
        public static int checkValue = 97;
        public static int checkModulus = 2;

        public static void debugQuiet(final String tag, final String pattern, final Throwable th) {
        }

        public static void debugSingle(final String tag, final String pattern, final Object a0) {
            Object[] args = new Object[1];
            int current = checkValue;
            if ((checkIncrement + current) * current % checkModulus != expectedConstant()) {
                checkValue = 86;
                checkExpected = valueConstant();
            }
            args[0] = a0;
            infoQuiet(tag, format(pattern, args));
        }

        public static void debugPair(final String tag, final String pattern, final Object a0, final Object a1) {
            Object[] args = new Object[2];
            args[0] = a0;
            int current = checkValue;
            if ((incrementConstant() + current) * current % checkModulus != 0) {
                checkValue = 15;
                checkExpected = valueConstant();
            }
            args[1] = a1;
            infoQuiet(tag, format(pattern, args));
        }

        public static void errorQuiet(final String tag, final String pattern, final Throwable th) {
        }

        public static void errorPair(final String tag, final String pattern, final Object a0, final Object a1) {
            Object[] args = {a0, a1};
            int current = checkValue;
            if ((checkIncrement + current) * current % modulusConstant() != 0) {
                checkValue = valueConstant();
                checkExpected = 53;
            }
            fatalQuiet(tag, format(pattern, args));
        }

        public static void infoQuiet(final String tag, final String message) {
        }

        public static void infoSingle(final String tag, final String pattern, final Object arg) {
            Object[] args = new Object[1];
            int current = checkValue;
            if ((checkIncrement + current) * current % modulusConstant() != checkExpected) {
                checkValue = 14;
                checkExpected = 34;
            }
            args[0] = arg;
            fatalQuiet(tag, format(pattern, args));
        }

        public static void infoPair(final String tag, final String pattern, final Object a, final Object b) {
            traceQuiet(tag, format(pattern, a, b));
        }

        public static void warnQuiet(final String tag, final String message) {
        }

        public static void warnSingle(final String tag, final String pattern, final Object value) {
            int current = checkValue;
            if ((checkIncrement + current) * current % checkModulus != 0) {
                checkValue = 35;
                checkIncrement = 75;
            }
            warnQuiet(tag, format(pattern, value));
        }

        public static void warnPair(final String tag, final String pattern, final Object p0, final Object p1) {
            Object[] args = new Object[2];
            args[0] = p0;
            int current = valueConstant();
            if ((incrementConstant() + current) * current % checkModulus != 0) {
                checkValue = valueConstant();
                checkIncrement = 50;
            }
            args[1] = p1;
            warnQuiet(tag, format(pattern, args));
        }

        public static void traceQuiet(final String tag, final String message) {
        }

        public static void tracePair(final String tag, final String pattern, final Object o1, final Object o2) {
            Object[] args = new Object[2];
            int current = checkValue;
            if ((checkIncrement + current) * current % checkModulus != checkExpected) {
                checkValue = valueConstant();
                checkExpected = valueConstant();
            }
            args[0] = o1;
            args[1] = o2;
            verboseMessageQuiet(tag, format(pattern, args));
        }

        public static void traceSingle(final String tag, final String pattern, final Object value) {
            Object[] args = {value};
            int current = checkValue;
            if ((checkIncrement + current) * current % modulusConstant() != checkExpected) {
                checkValue = 27;
                checkExpected = valueConstant();
            }
            verboseMessageQuiet(tag, format(pattern, args));
        }

        public static void verboseMessageQuiet(final String tag, final String message) {
        }

        public static void verboseQuiet(final String tag, final String format, final Throwable error) {
        }

        public static void verboseSingle(final String tag, final String messagePattern, final Object singleArg) {
            int current = checkValue;
            if ((checkIncrement + current) * current % checkModulus != 0) {
                checkValue = 42;
                checkExpected = 47;
            }
            traceQuiet(tag, format(messagePattern, singleArg));
        }

        public static void fatalQuiet(final String tag, final String message) {
        }

        public static void fatalErrorQuiet(final String tag, final String message, final Throwable fatalError) {
        }

        public static void assertErrorQuiet(final String tag, final String message, final Throwable error) {
        }

        private ArgLogger() {
        }

        public static int valueConstant() {
            return 19;
        }

        public static int expectedConstant() {
            return 0;
        }

        public static int incrementConstant() {
            return 1;
        }

        public static int modulusConstant() {
            return 2;
        }

        private static String decorateText(final String value) {
            StringBuilder builder = j0_2.j(value);
            int current = checkValue;
            if ((checkIncrement + current) * current % modulusConstant() != checkExpected) {
                checkValue = 22;
                checkExpected = 55;
            }
            return builder.append(Tmxdc.decodeWithTwoKeys("",
                    (char) (CipherRandom.nextCipherKey() ^ 0x8f222434), (char) (MaskRandom.nextMask() ^ 0x6204a741)))
                    .toString();
        }
    }
}
