package com.tortazo.threatmetrix.cipher;

import events.ToStringHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveCalc {

    public static int modulus = constantTwo();
    public static int counter = 0x0063;
    public static int increment = constantOne();
    public static int checksum = 0x0000;

    public static int forbiddenConditionalShift(int value, long shiftSource) throws Throwable {
        int counterNow = ReflectiveCalc.counter;
        int incrementNow = ReflectiveCalc.increment;
        int modulusNow = ReflectiveCalc.modulus;
        if ((counterNow + incrementNow) * counterNow % modulusNow != checksum) {
            ReflectiveCalc.counter = 41;
            checksum = 18;
        }
        int updatedCounter = ReflectiveCalc.counter;
        int expected = ToStringHelper.predicateValue(updatedCounter, incrementNow, updatedCounter, modulusNow);
        // Class and method names are decoded at run time
        Method probe = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyProviderA.nextInt() ^ 0x3d5d6e81), (char) (KeyProviderB.nextInt() ^ 0xa45562c1)))
                .getMethod(StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderA.nextInt() ^ 0x3d5d6e96),
                (char) (KeyProviderB.nextInt() ^ 0xa45562c6)));
        Object[] probeArgs = new Object[0];
        Object probeResult;
        try {
            probeResult = probe.invoke(null, probeArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (expected != ((Integer) probeResult).intValue()) {
            ReflectiveCalc.counter = 29;
            Method checksumSource = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyProviderC.nextInt() ^ 0x11aec1f3), (char) (KeyProviderC.nextInt() ^ 0x11aec145),
                    (char) (KeyProviderB.nextInt() ^ 0xa45562c4)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (KeyProviderB.nextInt() ^ 0xa45562ce), (char) (KeyProviderC.nextInt() ^ 0x11aec1eb)));
            Object[] checksumArgs = new Object[0];
            Object checksumResult;
            try {
                checksumResult = checksumSource.invoke(null, checksumArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checksum = (Integer) checksumResult;
        }
        int encoded = value ^ 156 << (byte) (int) (shiftSource & 0xfL);
        Method transform = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (KeyProviderC.nextInt() ^ 0x11aec1ad), (char) (KeyProviderC.nextInt() ^ 0x11aec148),
                (char) (KeyProviderC.nextInt() ^ 0x11aec1ea)))
                .getMethod(StringDecoder.decodeWithThreeKeys("",
                (char) (KeyProviderD.nextInt() ^ 0xea107bdb), (char) (KeyProviderB.nextInt() ^ 0xa4556204),
                (char) (KeyProviderC.nextInt() ^ 0x11aec1e9)), int.class);
        Object[] transformArgs = {encoded};
        Object transformed;
        try {
            transformed = transform.invoke(null, transformArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Integer) transformed;
    }

    public static int forbiddenConditional(int disrupted) {
        try {
            int counterNow = ReflectiveCalc.counter;
            int incrementNow = ReflectiveCalc.increment;
            if ((counterNow + incrementNow) * counterNow % modulus != checksum) {
                int product = (incrementNow + counterNow) * counterNow;
                Method divisorSource = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyProviderC.nextInt() ^ 0x11aec1f8), (char) (KeyProviderC.nextInt() ^ 0x11aec1ea)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyProviderD.nextInt() ^ 0xea107b04), (char) (0xea107b04 ^ KeyProviderD.nextInt())));
                Object[] divisorArgs = new Object[0];
                Object divisorResult;
                try {
                    divisorResult = divisorSource.invoke(null, divisorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (product % ((Integer) divisorResult).intValue() != checksum) {
                    Method counterSource = Class.forName(StringDecoder.decodeWithThreeKeys("",
                            (char) (KeyProviderB.nextInt() ^ 0xa4556243),
                            (char) (KeyProviderB.nextInt() ^ 0xa45562cb),
                            (char) (KeyProviderB.nextInt() ^ 0xa45562c3)))
                            .getMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (KeyProviderB.nextInt() ^ 0xa455627e),
                            (char) (KeyProviderD.nextInt() ^ 0xea107b0a)));
                    Object[] counterArgs = new Object[0];
                    Object counterResult;
                    try {
                        counterResult = counterSource.invoke(null, counterArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ReflectiveCalc.counter = (Integer) counterResult;
                    Method checksumSource = Class.forName(StringDecoder.decodeWithThreeKeys("",
                            (char) (KeyProviderB.nextInt() ^ 0xa45562e6),
                            (char) (KeyProviderB.nextInt() ^ 0xa4556287),
                            (char) (KeyProviderA.nextInt() ^ 0x3d5d6e6f)))
                            .getMethod(StringDecoder.decodeWithThreeKeys("",
                            (char) (KeyProviderC.nextInt() ^ 0x11aec10c), (char) (KeyProviderD.nextInt() ^ 0xea107be3),
                            (char) (KeyProviderC.nextInt() ^ 0x11aec1e8)));
                    Object[] checksumArgs = new Object[0];
                    Object checksumResult;
                    try {
                        checksumResult = checksumSource.invoke(null, checksumArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    checksum = (Integer) checksumResult;
                }
                ReflectiveCalc.counter = 88;
                Method resetSource = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyProviderC.nextInt() ^ 0x11aec150), (char) (KeyProviderD.nextInt() ^ 0xea107b9c),
                        (char) (KeyProviderA.nextInt() ^ 0x3d5d6e68)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyProviderB.nextInt() ^ 0xa4556260),
                        (char) (KeyProviderB.nextInt() ^ 0xa45562c2)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetSource.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                checksum = (Integer) resetResult;
            }

            disrupted <<= 7;
            disrupted ^= 0xF3_57_A5_41;

            return disrupted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int forbiddenConditional2(int segment, long seed) throws Throwable {

        int payloadKey = (segment ^ 0x1E_6A_F4_A) << 7 ^ 0x41;

        int low = (int) (0xffL & seed) ^ Integer.parseInt(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyProviderB.nextInt() ^ 0xa45562e0), (char) (KeyProviderA.nextInt() ^ 0x3d5d6e6d)), 16);
        int factor = (low << Integer.parseInt(StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderD.nextInt() ^ 0xea107bb3),
                (char) (KeyProviderC.nextInt() ^ 0x11aec1fa), (char) (KeyProviderB.nextInt() ^ 0xa45562c6)), 16) - 650)
                + low;
        Method addendSource = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyProviderA.nextInt() ^ 0x3d5d6e3e), (char) (KeyProviderB.nextInt() ^ 0xa45562c4)))
                .getMethod(StringDecoder.decodeWithThreeKeys("",
                (char) (KeyProviderA.nextInt() ^ 0x3d5d6ec5), (char) (KeyProviderB.nextInt() ^ 0xa45562ff),
                (char) (KeyProviderB.nextInt() ^ 0xa45562c7)));
        Object[] addendArgs = new Object[0];
        Object addendResult;
        try {
            addendResult = addendSource.invoke(null, addendArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int sum = ((Integer) addendResult).intValue() + increment;
        Method multiplierSource = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyProviderB.nextInt() ^ 0xa4556280), (char) (KeyProviderA.nextInt() ^ 0x3d5d6e6d)))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyProviderD.nextInt() ^ 0xea107b61), (char) (0x3d5d6e6d ^ KeyProviderA.nextInt())));
        Object[] multiplierArgs = new Object[0];
        Object multiplierResult;
        try {
            multiplierResult = multiplierSource.invoke(null, multiplierArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (((Integer) multiplierResult).intValue() * sum % modulus != checksum) {
            ReflectiveCalc.counter = 66;
            checksum = 53;
        }
        int mixed = ((low << 2) + low) * factor + low;
        Class<?> target = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (KeyProviderC.nextInt() ^ 0x11aec1cc), (char) (KeyProviderC.nextInt() ^ 0x11aec196),
                (char) (KeyProviderB.nextInt() ^ 0xa45562c7)));
        String methodName = StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderA.nextInt() ^ 0x3d5d6ee8),
                (char) (KeyProviderD.nextInt() ^ 0xea107b5f), (char) (KeyProviderA.nextInt() ^ 0x3d5d6e6f));
        Class<Integer> intType = int.class;
        Method mixer = target.getMethod(methodName, intType);
        Object[] mixerArgs = {mixed};
        Object mixerResult;
        try {
            mixerResult = mixer.invoke(null, mixerArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int transformedMix = (Integer) mixerResult;
        int counterNow = ReflectiveCalc.counter;
        Method checkSource = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (KeyProviderC.nextInt() ^ 0x11aec154), (char) (KeyProviderC.nextInt() ^ 0x11aec1ce),
                (char) (KeyProviderD.nextInt() ^ 0xea107b08)))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyProviderD.nextInt() ^ 0xea107b76), (char) (KeyProviderA.nextInt() ^ 0x3d5d6e69)));
        Object[] checkArgs = new Object[0];
        Object checkResult;
        try {
            checkResult = checkSource.invoke(null, checkArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if ((((Integer) checkResult).intValue() + counterNow) * counterNow % modulus != 0) {
            ReflectiveCalc.counter = 50;
            modulus = 21;
        }
        byte shift = (byte) (int) (seed & 0xfL);
        int combined = payloadKey ^ transformedMix ^ Integer.parseInt(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyProviderA.nextInt() ^ 0x3d5d6e23), (char) (KeyProviderA.nextInt() ^ 0x3d5d6e6e)), 16) + 20 << shift;
        Method finisher = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyProviderD.nextInt() ^ 0xea107b2e), (char) (KeyProviderD.nextInt() ^ 0xea107b0c)))
                .getMethod(StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderB.nextInt() ^ 0xa455623a),
                (char) (KeyProviderC.nextInt() ^ 0x11aec1ec)), intType);
        Object[] finisherArgs = {combined};
        Object finished;
        try {
            finished = finisher.invoke(null, finisherArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Integer) finished;
    }

    public static int forbiddenConditional3(int segment, long seed) throws Throwable {

        int low = (int) (seed & 0xffL) ^ 0x8fc77;
        int firstKey = KeyProviderA.nextInt() ^ 0x3d5d6e58;
        int counterNow = ReflectiveCalc.counter;
        if ((increment + counterNow) * counterNow % modulus != checksum) {
            Method counterSource = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (KeyProviderA.nextInt() ^ 0x3d5d6ed2), (char) (KeyProviderC.nextInt() ^ 0x11aec1e8)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderA.nextInt() ^ 0x3d5d6e5c),
                    (char) (KeyProviderC.nextInt() ^ 0x11aec1ef)));
            Object[] counterArgs = new Object[0];
            Object counterResult;
            try {
                counterResult = counterSource.invoke(null, counterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ReflectiveCalc.counter = (Integer) counterResult;
            checksum = 22;
        }
        int radix = (Integer.parseInt(StringDecoder.decodeWithThreeKeys("", (char) firstKey,
                (char) (KeyProviderA.nextInt() ^ 0x3d5d6e04), (char) (KeyProviderA.nextInt() ^ 0x3d5d6e68)), 16) & 0xf) + 1;
        int exp = Integer.parseInt(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyProviderC.nextInt() ^ 0x11aec153), (char) (KeyProviderC.nextInt() ^ 0x11aec1e7)), radix) >> 18;
        int quadruple = low << 2;
        Method transform = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (KeyProviderD.nextInt() ^ 0xea107bca), (char) (KeyProviderB.nextInt() ^ 0xa4556207),
                (char) (KeyProviderB.nextInt() ^ 0xa45562c0)))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyProviderA.nextInt() ^ 0x3d5d6e73), (char) (KeyProviderA.nextInt() ^ 0x3d5d6e6a)), int.class);
        Object[] transformArgs = {quadruple * (low << exp) + (exp * low * quadruple + (low * low + low))};
        Object transformed;
        try {
            transformed = transform.invoke(null, transformArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int mask = segment ^ ((Integer) transformed).intValue();
        int counterLater = ReflectiveCalc.counter;
        Method checkSource = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (KeyProviderB.nextInt() ^ 0xa4556281), (char) (KeyProviderC.nextInt() ^ 0x11aec105),
                (char) (KeyProviderC.nextInt() ^ 0x11aec1ec)))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyProviderA.nextInt() ^ 0x3d5d6e9c), (char) (KeyProviderB.nextInt() ^ 0xa45562c0)));
        Object[] checkArgs = new Object[0];
        Object checkResult;
        try {
            checkResult = checkSource.invoke(null, checkArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if ((((Integer) checkResult).intValue() + counterLater) * counterLater % modulus != 0) {
            ReflectiveCalc.counter = 76;
            checksum = 66;
        }
        return mask;
    }

    public static int constantZero() { return 0; }
    public static int constantOne() { return 1; }
    public static int constantTwo() { return 2; }
    public static int constantSix() { return 6; }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
