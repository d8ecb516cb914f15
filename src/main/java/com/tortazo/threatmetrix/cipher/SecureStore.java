package com.tortazo.threatmetrix.cipher;

import guard.OpaqueCheck;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;

public class SecureStore {
    public static String secret;
    public static String encodedKey;

    // counters driving the opaque predicates below
    public static int modulus = 2;
    public static int previous;
    public static int counter;
    public static int expected;

    // pending sessions keyed by their descriptor bytes
    public static final Map<ByteBuffer, Object> cache;

    static {
        try {
            counter = 20;
            previous = 1;
            HashMap<ByteBuffer, Object> entries = new HashMap<>();
            int localCounter = counter;
            int sum = previous + localCounter;
            Method method = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskAlpha.value() ^ 0xea107bed), (char) (MaskAlpha.value() ^ 0xea107b58),
                    (char) (MaskBeta.value() ^ 0xa45562c5)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (MaskAlpha.value() ^ 0xea107b0e), (char) (MaskGamma.value() ^ 0x3d5d6eb5),
                    (char) (MaskBeta.value() ^ 0xa45562c3)));
            Object result;
            try {
                result = method.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int check = (((Integer) result).intValue() + localCounter) * localCounter;
            int localModulus = modulus;
            if (check % localModulus != 0) {
                counter = 23;
                expected = 95;
            }
            if (localCounter * sum % localModulus != 0) {
                counter = 89;
                expected = 97;
            }
            cache = entries;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static byte[] encodeString(String sig) throws Throwable {
        byte[] strBytes;
        try {
            strBytes = sig.getBytes();
        } catch (Exception e) {
            return new byte[0];
        }
        Method ivMethod = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskGamma.value() ^ 0x3d5d6e0b), (char) (MaskBeta.value() ^ 0xa455628d),
                (char) (MaskDelta.value() ^ 0x11aec1ee)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (MaskGamma.value() ^ 0x3d5d6ec9), (char) (MaskGamma.value() ^ 0x3d5d6eac),
                (char) (MaskGamma.value() ^ 0x3d5d6e6c)));
        Object ivResult;
        try {
            try {
                ivResult = ivMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return new byte[0];
        }
        byte[] iv = (byte[]) ivResult;
        Method keyMethod = Class.forName(StringDecoder.decodePair("",
                (char) (MaskAlpha.value() ^ 0xea107bf9), (char) (MaskGamma.value() ^ 0x3d5d6e6c)))
                .getMethod(StringDecoder.decodePair("",
                (char) (MaskGamma.value() ^ 0x3d5d6ef2), (char) (MaskAlpha.value() ^ 0xea107b05)));
        Object keyResult;
        try {
            try {
                keyResult = keyMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return new byte[0];
        }
        byte[] key = (byte[]) keyResult;
        Method encryptMethod = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskDelta.value() ^ 0x11aec1df), (char) (MaskAlpha.value() ^ 0xea107bc8),
                (char) (MaskAlpha.value() ^ 0xea107b0a)))
                .getMethod(StringDecoder.decodePair("",
                (char) (MaskBeta.value() ^ 0xa4556263), (char) (0x3d5d6e6c ^ MaskGamma.value())),
                Class.forName(StringDecoder.decodePair("", (char) (MaskGamma.value() ^ 0x3d5d6e30),
                (char) (MaskAlpha.value() ^ 0xea107b0c))),
                Class.forName(StringDecoder.decodeTriple("", (char) (MaskBeta.value() ^ 0xa455626b),
                (char) (MaskGamma.value() ^ 0x3d5d6e5c), (char) (MaskGamma.value() ^ 0x3d5d6e6a))),
                Class.forName(StringDecoder.decodePair("", (char) (MaskGamma.value() ^ 0x3d5d6e46),
                (char) (MaskAlpha.value() ^ 0xea107b09))));
        Object encryptResult;
        try {
            try {
                encryptResult = encryptMethod.invoke(null, new Object[]{strBytes, iv, key});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return new byte[0];
        }
        byte[] encryptedBytes = (byte[]) encryptResult;
        int localCounter = counter;
        int localPrevious = previous;
        int localModulus = modulus;
        if ((localCounter + localPrevious) * localCounter % localModulus != expected) {
            if (OpaqueCheck.evaluate(localCounter, localPrevious, localCounter, localModulus) != 0) {
                Method counterMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (MaskGamma.value() ^ 0x3d5d6eb5), (char) (MaskDelta.value() ^ 0x11aec1ee)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (MaskBeta.value() ^ 0xa4556234),
                        (char) (MaskBeta.value() ^ 0xa45562c7)));
                Object counterResult;
                try {
                    counterResult = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterResult;
                Method expectedMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (MaskAlpha.value() ^ 0xea107b90), (char) (MaskBeta.value() ^ 0xa45562c5)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (MaskAlpha.value() ^ 0xea107b3a), (char) (MaskGamma.value() ^ 0x3d5d6e1d),
                        (char) (MaskGamma.value() ^ 0x3d5d6e6a)));
                Object expectedResult;
                try {
                    expectedResult = expectedMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) expectedResult;
            }
            counter = 64;
            Method resetMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskGamma.value() ^ 0x3d5d6eb4), (char) (MaskDelta.value() ^ 0x11aec1e9)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskAlpha.value() ^ 0xea107bd6), (char) (MaskAlpha.value() ^ 0xea107b0a)));
            Object resetResult;
            try {
                resetResult = resetMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) resetResult;
        }
        return encryptedBytes;
    }

    private static boolean hasThreadWithId(String id) throws Throwable {
        int parsedId = Integer.parseInt(id);
        Method idMethod = Class.forName(StringDecoder.decodePair("",
                (char) (MaskAlpha.value() ^ 0xea107bbd), (char) (MaskBeta.value() ^ 0xa45562cf)))
                .getMethod(StringDecoder.decodePair("", (char) (MaskGamma.value() ^ 0x3d5d6e24),
                (char) (MaskBeta.value() ^ 0xa45562c5)), int.class);
        Object idResult;
        try {
            idResult = idMethod.invoke(null, new Object[]{parsedId});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int desiredId = (Integer) idResult;
        int localCounter = counter;
        if ((previous + localCounter) * localCounter % modulus != expected) {
            counter = 12;
            Method expectedMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskDelta.value() ^ 0x11aec1bc), (char) (MaskAlpha.value() ^ 0xea107b88),
                    (char) (MaskAlpha.value() ^ 0xea107b0b)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskDelta.value() ^ 0x11aec184), (char) (MaskBeta.value() ^ 0xa45562c6)));
            Object expectedResult;
            try {
                expectedResult = expectedMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) expectedResult;
        }
        for (ThreadGroup topLevelThreadGroup = Thread.currentThread().getThreadGroup(); topLevelThreadGroup != null;
                topLevelThreadGroup = topLevelThreadGroup.getParent()) {
            int threadCount = topLevelThreadGroup.activeCount();
            Thread[] threadArray = new Thread[threadCount];
            int enumerated = topLevelThreadGroup.enumerate(threadArray, true);
            for (int index = 0; index < enumerated; index++) {
                int loopCounter = counter;
                if ((previous + loopCounter) * loopCounter % modulus != expected) {
                    Method counterMethod = Class.forName(StringDecoder.decodePair("",
                            (char) (MaskBeta.value() ^ 0xa455626f),
                            (char) (MaskBeta.value() ^ 0xa45562c4)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (MaskDelta.value() ^ 0x11aec1f5), (char) (MaskGamma.value() ^ 0x3d5d6e61)));
                    Object counterResult;
                    try {
                        counterResult = counterMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    counter = (Integer) counterResult;
                    Method loopExpectedMethod = Class.forName(StringDecoder.decodeTriple("",
                            (char) (MaskAlpha.value() ^ 0xea107b44),
                            (char) (MaskAlpha.value() ^ 0xea107b3d),
                            (char) (MaskBeta.value() ^ 0xa45562c6)))
                            .getMethod(StringDecoder.decodeTriple("",
                            (char) (MaskDelta.value() ^ 0x11aec197), (char) (MaskDelta.value() ^ 0x11aec126),
                            (char) (MaskDelta.value() ^ 0x11aec1e9)));
                    Object loopExpectedResult;
                    try {
                        loopExpectedResult = loopExpectedMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    expected = (Integer) loopExpectedResult;
                }
                if (threadArray[index].getId() == desiredId) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void dispatchEvent(int runningSessions, long gduid, String referralUrl, String pageUrl, Object bundle)
            throws Throwable {
        StringBuilder builder = new StringBuilder().append("").append(runningSessions);
        int betaMask = MaskBeta.value();
        int localCounter = counter;
        Method checkMethod = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskAlpha.value() ^ 0xea107b9c), (char) (MaskBeta.value() ^ 0xa455621d),
                (char) (MaskAlpha.value() ^ 0xea107b09)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (MaskBeta.value() ^ 0xa45562f8), (char) (MaskAlpha.value() ^ 0xea107bbc),
                (char) (MaskBeta.value() ^ 0xa45562c7)));
        Object checkResult;
        try {
            checkResult = checkMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if ((((Integer) checkResult).intValue() + localCounter) * counter % modulus != expected) {
            counter = 26;
            expected = 9;
        }
        String prefix = builder.append(StringDecoder.decodePair("", (char) (betaMask ^ 0xa45562b0),
                (char) (MaskGamma.value() ^ 0x3d5d6e69))).toString();
        StringBuilder builder1 = new StringBuilder().append(prefix);
        Method idMethod = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskGamma.value() ^ 0x3d5d6e26), (char) (MaskBeta.value() ^ 0xa455621b),
                (char) (MaskGamma.value() ^ 0x3d5d6e69)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (MaskAlpha.value() ^ 0xea107bb2), (char) (MaskDelta.value() ^ 0x11aec1df),
                (char) (MaskAlpha.value() ^ 0xea107b0b)), int.class);
        Object idResult;
        try {
            idResult = idMethod.invoke(null, new Object[]{(int) gduid});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String withReferral = builder1.append(((Integer) idResult).intValue())
                .append(StringDecoder.decodePair("", (char) (MaskGamma.value() ^ 0x3d5d6e35),
                (char) (MaskBeta.value() ^ 0xa45562c1))).toString() + referralUrl + StringDecoder.decodeTriple("",
                (char) (MaskAlpha.value() ^ 0xea107b81), (char) (MaskDelta.value() ^ 0x11aec13f),
                (char) (MaskBeta.value() ^ 0xa45562c4));
        StringBuilder builder2 = new StringBuilder();
        Method valueMethod = Class.forName(StringDecoder.decodePair("",
                (char) (MaskAlpha.value() ^ 0xea107bed), (char) (MaskBeta.value() ^ 0xa45562c6)))
                .getMethod(StringDecoder.decodePair("", (char) (MaskAlpha.value() ^ 0xea107b75),
                (char) (MaskBeta.value() ^ 0xa45562c5)));
        Object valueResult;
        try {
            valueResult = valueMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int value = (Integer) valueResult;
        if ((previous + value) * value % modulus != 0) {
            counter = 38;
            expected = 8;
        }
        String withPage = builder2.append(withReferral).append(pageUrl)
                .append(StringDecoder.decodePair("", (char) (MaskGamma.value() ^ 0x3d5d6ea1),
                (char) (MaskBeta.value() ^ 0xa45562c4))).toString();
        StringBuilder builder3 = new StringBuilder().append(withPage);
        Method timeMethod = Class.forName(StringDecoder.decodePair("",
                (char) (MaskAlpha.value() ^ 0xea107b51), (char) (MaskAlpha.value() ^ 0xea107b0a)))
                .getMethod(StringDecoder.decodeTriple("", (char) (MaskDelta.value() ^ 0x11aec1c6),
                (char) (MaskBeta.value() ^ 0xa4556254), (char) (MaskDelta.value() ^ 0x11aec1ea)));
        Object timeResult;
        try {
            timeResult = timeMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String rawSessionId = builder3.append(((Long) timeResult).longValue()).toString();
        Method encodeMethod = Class.forName(StringDecoder.decodePair("",
                (char) (MaskDelta.value() ^ 0x11aec112), (char) (MaskBeta.value() ^ 0xa45562c2)))
                .getMethod(StringDecoder.decodePair("",
                (char) (MaskBeta.value() ^ 0xa4556252), (char) (MaskDelta.value() ^ 0x11aec1ee)),
                Class.forName(StringDecoder.decodePair("",
                (char) (MaskGamma.value() ^ 0x3d5d6ebb), (char) (MaskAlpha.value() ^ 0xea107b0e))));
        Object encodeResult;
        try {
            encodeResult = encodeMethod.invoke(null, new Object[]{rawSessionId});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte[] encryptedSessionIdBytes = (byte[]) encodeResult;
        Method putMethod = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskDelta.value() ^ 0x11aec11f), (char) (MaskGamma.value() ^ 0x3d5d6e18),
                (char) (0x3d5d6e69 ^ MaskGamma.value())))
                .getMethod(StringDecoder.decodePair("", (char) (MaskGamma.value() ^ 0x3d5d6e26),
                (char) (MaskDelta.value() ^ 0x11aec1ef)),
                Class.forName(StringDecoder.decodeTriple("", (char) (MaskDelta.value() ^ 0x11aec1fe),
                (char) (MaskAlpha.value() ^ 0xea107bd8), (char) (0xa45562c2 ^ MaskBeta.value()))),
                Class.forName(StringDecoder.decodePair("",
                (char) (MaskDelta.value() ^ 0x11aec162), (char) (MaskBeta.value() ^ 0xa45562c5))));
        try {
            putMethod.invoke(null, new Object[]{encryptedSessionIdBytes, bundle});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static byte[] getKeyBytes() {
        try {
            int localCounter = counter;
            if ((previous + localCounter) * localCounter % modulus != expected) {
                counter = 84;
                Method valueMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (MaskBeta.value() ^ 0xa45562d4),
                        (char) (MaskBeta.value() ^ 0xa45562c4)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (MaskBeta.value() ^ 0xa4556206), (char) (MaskDelta.value() ^ 0x11aec1ea)));
                Object valueResult;
                try {
                    valueResult = valueMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int value = (Integer) valueResult;
                int innerCounter = counter;
                if ((previous + innerCounter) * innerCounter % modulus != expected) {
                    counter = 36;
                    expected = 82;
                }
                expected = value;
            }
            Method decodeMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskDelta.value() ^ 0x11aec149), (char) (MaskGamma.value() ^ 0x3d5d6e6d)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (MaskDelta.value() ^ 0x11aec1fe), (char) (MaskAlpha.value() ^ 0xea107b0e),
                    (char) (MaskBeta.value() ^ 0xa45562c5)),
                    Class.forName(StringDecoder.decodePair("",
                    (char) (MaskAlpha.value() ^ 0xea107bef), (char) (MaskGamma.value() ^ 0x3d5d6e69))));
            Object encryptedKey;
            try {
                encryptedKey = decodeMethod.invoke(null, new Object[]{encodedKey});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (byte[]) encryptedKey;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static boolean isExpired(String key, long timeStamp) throws Throwable {
        long diff = timeStamp - Long.parseLong(key);
        long maxAge = 10000;
        boolean isExpired = false;
        if (diff > maxAge) {
            int localCounter = counter;
            if ((previous + localCounter) * localCounter % modulus != expected) {
                Method counterMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (MaskGamma.value() ^ 0x3d5d6ec4), (char) (MaskGamma.value() ^ 0x3d5d6ec5),
                        (char) (MaskGamma.value() ^ 0x3d5d6e6e)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (MaskBeta.value() ^ 0xa45562b3), (char) (MaskGamma.value() ^ 0x3d5d6e6a)));
                Object counterResult;
                try {
                    counterResult = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterResult;
                Method expectedMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (MaskAlpha.value() ^ 0xea107b58), (char) (MaskBeta.value() ^ 0xa45562c2)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (MaskBeta.value() ^ 0xa4556216), (char) (MaskAlpha.value() ^ 0xea107bac),
                        (char) (MaskAlpha.value() ^ 0xea107b0f)));
                Object expectedResult;
                try {
                    expectedResult = expectedMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) expectedResult;
            }
            isExpired = true;
        }
        return isExpired;
    }

    public static void startSession(String originalOrgId, String dbgUUID, String portalDomain) throws Throwable {
        Method idMethod = Class.forName(StringDecoder.decodePair("",
                (char) (MaskBeta.value() ^ 0xa45562b5), (char) (MaskBeta.value() ^ 0xa45562c7)))
                .getDeclaredMethod(StringDecoder.decodePair("",
                (char) (MaskGamma.value() ^ 0x3d5d6e26), (char) (MaskAlpha.value() ^ 0xea107b0a)));
        Object idResult;
        try {
            idResult = idMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer sessionId = (Integer) idResult;
        int id = sessionId;
        PageLoaderThread threadSession = new PageLoaderThread(id, originalOrgId, dbgUUID);
        Method registerMethod = Class.forName(StringDecoder.decodePair("",
                (char) (MaskDelta.value() ^ 0x11aec127), (char) (MaskBeta.value() ^ 0xa45562ce)))
                .getMethod(StringDecoder.decodePair("",
                (char) (MaskBeta.value() ^ 0xa45562f5), (char) (MaskGamma.value() ^ 0x3d5d6e6b)),
                Class.forName(StringDecoder.decodePair("",
                (char) (MaskAlpha.value() ^ 0xea107b7d), (char) (MaskGamma.value() ^ 0x3d5d6e6f))));
        try {
            registerMethod.invoke(threadSession, new Object[]{portalDomain});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String domain;
        if (portalDomain.isEmpty()) {
            int localCounter = counter;
            if ((previous + localCounter) * localCounter % modulus != 0) {
                counter = 74;
                Method expectedMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (MaskBeta.value() ^ 0xa4556259), (char) (MaskAlpha.value() ^ 0xea107b0e)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (MaskAlpha.value() ^ 0xea107bb2), (char) (MaskDelta.value() ^ 0x11aec137),
                        (char) (MaskBeta.value() ^ 0xa45562c4)));
                Object expectedResult;
                try {
                    expectedResult = expectedMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) expectedResult;
            }
            domain = null;
        } else {
            domain = portalDomain;
        }
        int localCounter = counter;
        if ((previous + localCounter) * localCounter % modulus != 0) {
            counter = 45;
            expected = 6;
        }
        Class<?> threadSessionClassDef = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskDelta.value() ^ 0x11aec11b), (char) (MaskBeta.value() ^ 0xa4556298),
                (char) (MaskDelta.value() ^ 0x11aec1e9)));
        String methodName = StringDecoder.decodeTriple("",
                (char) (MaskDelta.value() ^ 0x11aec1aa), (char) (MaskBeta.value() ^ 0xa45562d8),
                (char) (MaskGamma.value() ^ 0x3d5d6e6b));
        Class<?> threadType = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskDelta.value() ^ 0x11aec120), (char) (MaskAlpha.value() ^ 0xea107b92),
                (char) (0xa45562c4 ^ MaskBeta.value())));
        Class<?> firstType = Class.forName(StringDecoder.decodePair("",
                (char) (MaskBeta.value() ^ 0xa4556244), (char) (MaskDelta.value() ^ 0x11aec1e8)));
        Class<?> secondType = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskDelta.value() ^ 0x11aec1fb), (char) (MaskBeta.value() ^ 0xa45562ab),
                (char) (MaskDelta.value() ^ 0x11aec1ee)));
        Class<?> bundleType = Class.forName(StringDecoder.decodePair("",
                (char) (MaskBeta.value() ^ 0xa45562cb), (char) (MaskDelta.value() ^ 0x11aec1e9)));
        Method startMethod = threadSessionClassDef.getDeclaredMethod(methodName, threadType, int.class, firstType,
                secondType, bundleType);
        try {
            startMethod.invoke(null, new Object[]{threadSession, sessionId, originalOrgId, dbgUUID, domain});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static void collectStaleEntries(Map<String, Object> targetEntries, List<ByteBuffer> staleEntries)
            throws Throwable {
        Method timeMethod = Class.forName(StringDecoder.decodePair("",
                (char) (MaskDelta.value() ^ 0x11aec120), (char) (MaskAlpha.value() ^ 0xea107b0e)))
                .getMethod(StringDecoder.decodeTriple("", (char) (MaskDelta.value() ^ 0x11aec1de),
                (char) (MaskAlpha.value() ^ 0xea107bb0), (char) (MaskAlpha.value() ^ 0xea107b09)));
        Object timeResult;
        try {
            timeResult = timeMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        long timeStamp = (Long) timeResult;

        synchronized (cache) {
            for (ByteBuffer sessionIdByteBuffer : cache.keySet()) {
                byte[] sessionIdBytes = sessionIdByteBuffer.array();
                Method decodeMethod;
                try {
                    decodeMethod = Class.forName(StringDecoder.decodeTriple("",
                            (char) (MaskDelta.value() ^ 0x11aec1f3), (char) (MaskGamma.value() ^ 0x3d5d6e9a),
                            (char) (MaskGamma.value() ^ 0x3d5d6e6c)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (MaskAlpha.value() ^ 0xea107b1c),
                            (char) (MaskAlpha.value() ^ 0xea107b0a)),
                            Class.forName(StringDecoder.decodePair("", (char) (MaskAlpha.value() ^ 0xea107b43),
                            (char) (MaskGamma.value() ^ 0x3d5d6e6d))));
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                Object decoded;
                try {
                    decoded = decodeMethod.invoke(null, new Object[]{sessionIdBytes});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String sessionId;
                try {
                    sessionId = (String) decoded;
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                StringTokenizer stringTokenizer = new StringTokenizer(sessionId,
                        StringDecoder.decodeTriple("", (char) (MaskGamma.value() ^ 0x3d5d6e9d),
                        (char) (MaskBeta.value() ^ 0xa45562f1),
                        (char) (MaskGamma.value() ^ 0x3d5d6e69)));
                stringTokenizer.nextToken();
                String threadId = stringTokenizer.nextToken();
                String className = stringTokenizer.nextToken();
                String methodName = stringTokenizer.nextToken();
                String sessionIdStartTime = stringTokenizer.nextToken();
                Method isExpiredMethod;
                try {
                    isExpiredMethod = Class.forName(StringDecoder.decodePair("",
                            (char) (MaskBeta.value() ^ 0xa4556290),
                            (char) (MaskDelta.value() ^ 0x11aec1e7)))
                            .getDeclaredMethod(StringDecoder.decodeTriple("",
                            (char) (MaskDelta.value() ^ 0x11aec100), (char) (MaskGamma.value() ^ 0x3d5d6e39),
                            (char) (MaskBeta.value() ^ 0xa45562c1)),
                            Class.forName(StringDecoder.decodeTriple("",
                            (char) (MaskDelta.value() ^ 0x11aec182), (char) (MaskDelta.value() ^ 0x11aec195),
                            (char) (MaskBeta.value() ^ 0xa45562c0))), long.class);
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                Object expiredResult;
                try {
                    expiredResult = isExpiredMethod.invoke(null, new Object[]{sessionIdStartTime, timeStamp});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                boolean expired;
                try {
                    expired = (Boolean) expiredResult;
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                if (expired) {
                    Method storeMethod;
                    try {
                        storeMethod = Class.forName(StringDecoder.decodeTriple("",
                                (char) (MaskBeta.value() ^ 0xa45562f4),
                                (char) (MaskAlpha.value() ^ 0xea107b8d),
                                (char) (0x11aec1e9 ^ MaskDelta.value())))
                                .getDeclaredMethod(StringDecoder.decodePair("",
                                (char) (MaskAlpha.value() ^ 0xea107bbd),
                                (char) (MaskGamma.value() ^ 0x3d5d6e69)),
                                Class.forName(StringDecoder.decodeTriple("",
                                (char) (MaskAlpha.value() ^ 0xea107bd9),
                                (char) (MaskGamma.value() ^ 0x3d5d6e6b),
                                (char) (MaskAlpha.value() ^ 0xea107b0c))),
                                Class.forName(StringDecoder.decodeTriple("",
                                (char) (MaskGamma.value() ^ 0x3d5d6e67),
                                (char) (MaskAlpha.value() ^ 0xea107b79),
                                (char) (MaskBeta.value() ^ 0xa45562c0))),
                                Class.forName(StringDecoder.decodeTriple("",
                                (char) (MaskGamma.value() ^ 0x3d5d6e39),
                                (char) (MaskGamma.value() ^ 0x3d5d6e0d),
                                (char) (MaskBeta.value() ^ 0xa45562c5))),
                                Class.forName(StringDecoder.decodePair("",
                                (char) (MaskGamma.value() ^ 0x3d5d6ebf),
                                (char) (MaskGamma.value() ^ 0x3d5d6e6b))),
                                Class.forName(StringDecoder.decodeTriple("",
                                (char) (MaskGamma.value() ^ 0x3d5d6e0b),
                                (char) (MaskBeta.value() ^ 0xa45562a9),
                                (char) (MaskGamma.value() ^ 0x3d5d6e6e))));
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    try {
                        storeMethod.invoke(null, new Object[]{sessionIdByteBuffer, staleEntries, targetEntries,
                                className, methodName});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    continue;
                }
                Method threadCheckMethod;
                try {
                    threadCheckMethod = Class.forName(StringDecoder.decodePair("",
                            (char) (MaskBeta.value() ^ 0xa455622d),
                            (char) (MaskDelta.value() ^ 0x11aec1ea)))
                            .getDeclaredMethod(StringDecoder.decodeTriple("",
                            (char) (MaskAlpha.value() ^ 0xea107b76),
                            (char) (0xa45562c5 ^ MaskBeta.value()),
                            (char) (0x11aec1e9 ^ MaskDelta.value())),
                            Class.forName(StringDecoder.decodePair("",
                            (char) (MaskAlpha.value() ^ 0xea107bdc),
                            (char) (MaskGamma.value() ^ 0x3d5d6e69))));
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                Object threadResult;
                try {
                    threadResult = threadCheckMethod.invoke(null, new Object[]{threadId});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                boolean threadAlive;
                try {
                    threadAlive = (Boolean) threadResult;
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                if (!threadAlive) {
                    staleEntries.add(sessionIdByteBuffer);
                    targetEntries.put(className + StringDecoder.decodePair("", (char) (MaskBeta.value() ^ 0xa4556257),
                            (char) (MaskDelta.value() ^ 0x11aec1e8)) + methodName, cache.get(sessionIdByteBuffer));
                }
            }
            for (ByteBuffer staleEntry : staleEntries) {
                cache.remove(staleEntry);
            }
        }
    }

    private static int nextRandomId() {
        try {
            Random random = new Random();
            int localCounter = counter;
            int check = (previous + localCounter) * localCounter % modulus;
            Method checkMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskBeta.value() ^ 0xa45562ed), (char) (MaskAlpha.value() ^ 0xea107b46),
                    (char) (MaskAlpha.value() ^ 0xea107b0c)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (MaskGamma.value() ^ 0x3d5d6e59), (char) (MaskAlpha.value() ^ 0xea107b6c),
                    (char) (MaskAlpha.value() ^ 0xea107b09)));
            Object checkResult;
            try {
                checkResult = checkMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (check != ((Integer) checkResult).intValue()) {
                counter = 59;
                expected = 71;
            }
            int currentCounter = counter;
            if ((previous + currentCounter) * currentCounter % modulus != expected) {
                counter = 96;
                Method expectedMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (MaskDelta.value() ^ 0x11aec1ce), (char) (MaskGamma.value() ^ 0x3d5d6e6f)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (MaskBeta.value() ^ 0xa4556201),
                        (char) (MaskBeta.value() ^ 0xa455626e), (char) (MaskGamma.value() ^ 0x3d5d6e6d)));
                Object expectedResult;
                try {
                    expectedResult = expectedMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) expectedResult;
            }
            return random.nextInt(Integer.MAX_VALUE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void runPendingTasks() throws Throwable {
        HashMap<String, Object> methodMap = new HashMap<>();
        ArrayList<ByteBuffer> expiredEntries = new ArrayList<>();
        Method collectMethod = Class.forName(StringDecoder.decodePair("",
                (char) (MaskDelta.value() ^ 0x11aec1cb), (char) (MaskDelta.value() ^ 0x11aec1eb)))
                .getDeclaredMethod(StringDecoder.decodePair("",
                (char) (MaskDelta.value() ^ 0x11aec190), (char) (MaskDelta.value() ^ 0x11aec1e8)),
                Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskDelta.value() ^ 0x11aec1a7), (char) (MaskDelta.value() ^ 0x11aec10e),
                (char) (MaskDelta.value() ^ 0x11aec1ec))),
                Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskAlpha.value() ^ 0xea107b6b), (char) (MaskAlpha.value() ^ 0xea107b3a),
                (char) (MaskBeta.value() ^ 0xa45562c5))));
        try {
            collectMethod.invoke(null, new Object[]{methodMap, expiredEntries});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        for (String methodEntryKey : methodMap.keySet()) {
            StringTokenizer stringTokenizer = new StringTokenizer(methodEntryKey,
                    StringDecoder.decodeTriple("", (char) (MaskBeta.value() ^ 0xa45562e6),
                    (char) (MaskBeta.value() ^ 0xa45562a8), (char) (MaskBeta.value() ^ 0xa45562c2)));
            String className = stringTokenizer.nextToken();
            String methodName = stringTokenizer.nextToken();
            Class<?> classDef = Class.forName(className);
            Object parameter = methodMap.get(methodEntryKey);
            int localCounter = counter;
            if ((previous + localCounter) * localCounter % modulus != expected) {
                Method counterMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (MaskGamma.value() ^ 0x3d5d6e87), (char) (MaskAlpha.value() ^ 0xea107b96),
                        (char) (MaskBeta.value() ^ 0xa45562c6)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (MaskAlpha.value() ^ 0xea107bd0), (char) (MaskAlpha.value() ^ 0xea107b40),
                        (char) (MaskGamma.value() ^ 0x3d5d6e6f)));
                Object counterResult;
                try {
                    counterResult = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterResult;
                expected = 18;
            }
            if (parameter == null) {
                classDef.getMethod(methodName).invoke(null);
            } else if (parameter instanceof String) {
                classDef.getMethod(methodName, String.class).invoke(null, (String) parameter);
            } else {
                classDef.getMethod(methodName, Context.class).invoke(null, (Context) parameter);
            }
            int afterCounter = counter;
            if ((previous + afterCounter) * afterCounter % modulus != 0) {
                Method counterMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (MaskBeta.value() ^ 0xa4556225), (char) (MaskGamma.value() ^ 0x3d5d6e9c),
                        (char) (MaskGamma.value() ^ 0x3d5d6e68)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (MaskDelta.value() ^ 0x11aec10e), (char) (MaskAlpha.value() ^ 0xea107b0c)));
                Object counterResult;
                try {
                    counterResult = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterResult;
                expected = 83;
            }
        }
    }

    private static void startThread(Thread threadSession, int randomId, String originalOrgId, String dbgUUID,
            Object bundle) throws Throwable {
        long threadId = threadSession.getId();
        Class<?> threadSessionClassDef = Class.forName(StringDecoder.decodePair("",
                (char) (MaskBeta.value() ^ 0xa4556222), (char) (MaskAlpha.value() ^ 0xea107b0e)));
        String methodName = StringDecoder.decodeTriple("",
                (char) (MaskDelta.value() ^ 0x11aec1a9), (char) (MaskDelta.value() ^ 0x11aec127),
                (char) (MaskBeta.value() ^ 0xa45562c6));
        Class<Integer> intType = int.class;
        Class<Long> longType = long.class;
        Method getMethod = threadSessionClassDef.getMethod(methodName, intType, longType);
        Object result;
        try {
            result = getMethod.invoke(null, new Object[]{randomId, threadId});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer rtnd = (Integer) result;
        synchronized (cache) {
            long currentThreadId = threadSession.getId();
            Method getStartMethod;
            try {
                getStartMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (MaskAlpha.value() ^ 0xea107b29), (char) (MaskAlpha.value() ^ 0xea107b08)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (MaskAlpha.value() ^ 0xea107bb2), (char) (MaskAlpha.value() ^ 0xea107b09)),
                        intType, longType,
                        Class.forName(StringDecoder.decodePair("",
                        (char) (MaskDelta.value() ^ 0x11aec1c5), (char) (MaskGamma.value() ^ 0x3d5d6e6a))),
                        Class.forName(StringDecoder.decodeTriple("",
                        (char) (MaskBeta.value() ^ 0xa45562f0),
                        (char) (MaskBeta.value() ^ 0xa4556212), (char) (MaskGamma.value() ^ 0x3d5d6e68))),
                        Class.forName(StringDecoder.decodePair("",
                        (char) (MaskAlpha.value() ^ 0xea107bb5), (char) (MaskDelta.value() ^ 0x11aec1ea))));
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }
            try {
                getStartMethod.invoke(null, new Object[]{rtnd, currentThreadId, originalOrgId, dbgUUID, bundle});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            threadSession.start();
        }
    }

    private static void storeEntry(ByteBuffer byteBuffer, List<ByteBuffer> expiredEntries,
            Map<String, Object> targetEntries, String className, String methodName) throws Throwable {
        expiredEntries.add(byteBuffer);
        targetEntries.put(className + StringDecoder.decodePair("", (char) (MaskBeta.value() ^ 0xa45562cf),
                (char) (MaskAlpha.value() ^ 0xea107b09)) + methodName, cache.get(byteBuffer));
        int localCounter = counter;
        if ((previous + localCounter) * localCounter % modulus != 0) {
            Method counterMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskAlpha.value() ^ 0xea107b1b), (char) (MaskAlpha.value() ^ 0xea107b44),
                    (char) (MaskGamma.value() ^ 0x3d5d6e69)))
                    .getMethod(StringDecoder.decodeTriple("", (char) (MaskAlpha.value() ^ 0xea107b5b),
                    (char) (MaskGamma.value() ^ 0x3d5d6e36), (char) (MaskDelta.value() ^ 0x11aec1ed)));
            Object counterResult;
            try {
                counterResult = counterMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int value = (Integer) counterResult;
            counter = value;
            expected = 64;
            if ((previous + value) * value % modulus != 64) {
                counter = 11;
                expected = 20;
            }
        }
    }

    public static long currentTime() throws Throwable {
        Method method;
        try {
            method = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskDelta.value() ^ 0x11aec1d6), (char) (MaskDelta.value() ^ 0x11aec1e8)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskDelta.value() ^ 0x11aec108), (char) (MaskAlpha.value() ^ 0xea107b0e)));
        } catch (Exception e) {
            return 0L;
        }
        int localCounter = counter;
        int check = (previous + localCounter) * localCounter % modulus;
        Method checkMethod = Class.forName(StringDecoder.decodePair("",
                (char) (MaskAlpha.value() ^ 0xea107b23), (char) (MaskGamma.value() ^ 0x3d5d6e69)))
                .getMethod(StringDecoder.decodePair("",
                (char) (MaskGamma.value() ^ 0x3d5d6e8a), (char) (MaskAlpha.value() ^ 0xea107b08)));
        Object checkResult;
        try {
            checkResult = checkMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (check != ((Integer) checkResult).intValue()) {
            Method counterMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskBeta.value() ^ 0xa45562eb), (char) (MaskAlpha.value() ^ 0xea107b05)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskDelta.value() ^ 0x11aec1bd), (char) (0xea107b0e ^ MaskAlpha.value())));
            Object counterResult;
            try {
                counterResult = counterMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) counterResult;
            Method expectedMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskBeta.value() ^ 0xa4556254), (char) (MaskBeta.value() ^ 0xa45562c3)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (MaskDelta.value() ^ 0x11aec1b0), (char) (MaskAlpha.value() ^ 0xea107bb7),
                    (char) (MaskAlpha.value() ^ 0xea107b0d)));
            Object expectedResult;
            try {
                expectedResult = expectedMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) expectedResult;
        }
        long currentTime;
        try {
            currentTime = (Long) method.invoke(null);
        } catch (Exception e) {
            return 0L;
        }
        int afterCounter = counter;
        if ((previous + afterCounter) * afterCounter % modulus != expected) {
            Method counterMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskBeta.value() ^ 0xa4556210), (char) (MaskAlpha.value() ^ 0xea107b0f)))
                    .getMethod(StringDecoder.decodePair("", (char) (MaskBeta.value() ^ 0xa45562a3),
                    (char) (MaskDelta.value() ^ 0x11aec1e9)));
            Object counterResult;
            try {
                counterResult = counterMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) counterResult;
            Method expectedMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskBeta.value() ^ 0xa4556230), (char) (MaskGamma.value() ^ 0x3d5d6e6a)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (MaskGamma.value() ^ 0x3d5d6eeb), (char) (MaskGamma.value() ^ 0x3d5d6ed3),
                    (char) (MaskDelta.value() ^ 0x11aec1ef)));
            Object expectedResult;
            try {
                expectedResult = expectedMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) expectedResult;
        }
        return currentTime;
    }

    public static void startThreadSession(String originalId, String orgId, Context context) throws Throwable {
        Method idMethod = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskBeta.value() ^ 0xa4556287), (char) (MaskDelta.value() ^ 0x11aec123),
                (char) (MaskGamma.value() ^ 0x3d5d6e6c)))
                .getDeclaredMethod(StringDecoder.decodeTriple("",
                (char) (MaskBeta.value() ^ 0xa455622a), (char) (MaskDelta.value() ^ 0x11aec1b6),
                (char) (MaskDelta.value() ^ 0x11aec1e8)));
        Object idResult;
        try {
            idResult = idMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer sessionId = (Integer) idResult;
        int id = sessionId;
        PageLoaderThread threadSession = new PageLoaderThread(id, originalId, orgId);
        int localCounter = counter;
        if ((previous + localCounter) * localCounter % modulus != expected) {
            Method counterMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskBeta.value() ^ 0xa4556250), (char) (MaskAlpha.value() ^ 0xea107b1a),
                    (char) (MaskDelta.value() ^ 0x11aec1ed)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (MaskDelta.value() ^ 0x11aec189), (char) (MaskAlpha.value() ^ 0xea107b29),
                    (char) (0x3d5d6e6c ^ MaskGamma.value())));
            Object counterResult;
            try {
                counterResult = counterMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) counterResult;
            expected = 86;
        }
        Method initialiseMethod = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskGamma.value() ^ 0x3d5d6e78), (char) (MaskDelta.value() ^ 0x11aec1fc),
                (char) (MaskAlpha.value() ^ 0xea107b0c)))
                .getMethod(StringDecoder.decodePair("", (char) (MaskGamma.value() ^ 0x3d5d6e13),
                (char) (MaskAlpha.value() ^ 0xea107b0b)),
                Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskDelta.value() ^ 0x11aec167), (char) (MaskBeta.value() ^ 0xa4556200),
                (char) (MaskAlpha.value() ^ 0xea107b08))));
        try {
            initialiseMethod.invoke(threadSession, new Object[]{context});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Class<?> threadSessionClassDef = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskAlpha.value() ^ 0xea107b79), (char) (MaskBeta.value() ^ 0xa4556263),
                (char) (MaskBeta.value() ^ 0xa45562c1)));
        String methodName = StringDecoder.decodePair("",
                (char) (MaskGamma.value() ^ 0x3d5d6e20), (char) (MaskGamma.value() ^ 0x3d5d6e68));
        Class<?> threadType = Class.forName(StringDecoder.decodePair("", (char) (MaskDelta.value() ^ 0x11aec1f8),
                (char) (MaskDelta.value() ^ 0x11aec1ee)));
        Class<?> firstType = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskBeta.value() ^ 0xa4556259), (char) (MaskDelta.value() ^ 0x11aec171),
                (char) (MaskBeta.value() ^ 0xa45562c2)));
        Class<?> secondType = Class.forName(StringDecoder.decodePair("",
                (char) (MaskBeta.value() ^ 0xa455622d), (char) (0x3d5d6e68 ^ MaskGamma.value())));
        Class<?> contextType = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskGamma.value() ^ 0x3d5d6eec), (char) (MaskDelta.value() ^ 0x11aec1c9),
                (char) (MaskGamma.value() ^ 0x3d5d6e69)));
        Method startMethod = threadSessionClassDef.getDeclaredMethod(methodName, threadType, int.class, firstType,
                secondType, contextType);
        try {
            startMethod.invoke(null, new Object[]{threadSession, sessionId, originalId, orgId, context});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static void removeEntry(long entryKey) throws Throwable {
        synchronized (cache) {
            for (ByteBuffer byteBuffer : cache.keySet()) {
                byte[] keyBytes = byteBuffer.array();
                Method decodeMethod;
                try {
                    decodeMethod = Class.forName(StringDecoder.decodeTriple("",
                            (char) (MaskAlpha.value() ^ 0xea107b0f),
                            (char) (MaskDelta.value() ^ 0x11aec112), (char) (MaskDelta.value() ^ 0x11aec1eb)))
                            .getMethod(StringDecoder.decodeTriple("",
                            (char) (MaskDelta.value() ^ 0x11aec194), (char) (MaskGamma.value() ^ 0x3d5d6e2b),
                            (char) (MaskGamma.value() ^ 0x3d5d6e6b)),
                            Class.forName(StringDecoder.decodePair("", (char) (MaskAlpha.value() ^ 0xea107baa),
                            (char) (MaskBeta.value() ^ 0xa45562c4))));
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                Object decoded;
                try {
                    decoded = decodeMethod.invoke(null, new Object[]{keyBytes});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String key;
                try {
                    key = (String) decoded;
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                StringTokenizer tokenizer = new StringTokenizer(key,
                        StringDecoder.decodePair("", (char) (MaskGamma.value() ^ 0x3d5d6ec2),
                        (char) (MaskDelta.value() ^ 0x11aec1ea)));
                if (Long.parseLong(tokenizer.nextToken()) == entryKey) {
                    cache.remove(byteBuffer);
                    return;
                }
            }
        }
    }

    public static String decodeString(byte[] secret) throws Throwable {
        Method ivMethod = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskGamma.value() ^ 0x3d5d6e45), (char) (MaskGamma.value() ^ 0x3d5d6e21),
                (char) (MaskDelta.value() ^ 0x11aec1ea)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (MaskBeta.value() ^ 0xa455629f), (char) (MaskDelta.value() ^ 0x11aec182),
                (char) (MaskAlpha.value() ^ 0xea107b0f)));
        Object ivResult;
        try {
            try {
                ivResult = ivMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return "";
        }
        byte[] iv = (byte[]) ivResult;
        Method keyMethod = Class.forName(StringDecoder.decodePair("",
                (char) (MaskAlpha.value() ^ 0xea107bad), (char) (MaskGamma.value() ^ 0x3d5d6e6e)))
                .getMethod(StringDecoder.decodePair("",
                (char) (MaskDelta.value() ^ 0x11aec10e), (char) (MaskDelta.value() ^ 0x11aec1e9)));
        Object keyResult;
        try {
            try {
                keyResult = keyMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return "";
        }
        byte[] key = (byte[]) keyResult;
        Method decryptMethod = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskBeta.value() ^ 0xa455622b), (char) (MaskGamma.value() ^ 0x3d5d6e56),
                (char) (MaskBeta.value() ^ 0xa45562c4)))
                .getMethod(StringDecoder.decodePair("",
                (char) (MaskBeta.value() ^ 0xa4556202), (char) (0x11aec1e9 ^ MaskDelta.value())),
                Class.forName(StringDecoder.decodeTriple("", (char) (MaskAlpha.value() ^ 0xea107be6),
                (char) (MaskDelta.value() ^ 0x11aec114), (char) (MaskAlpha.value() ^ 0xea107b08))),
                Class.forName(StringDecoder.decodeTriple("", (char) (MaskBeta.value() ^ 0xa4556232),
                (char) (MaskDelta.value() ^ 0x11aec1f1), (char) (MaskBeta.value() ^ 0xa45562c3))),
                Class.forName(StringDecoder.decodeTriple("", (char) (MaskAlpha.value() ^ 0xea107bc5),
                (char) (MaskAlpha.value() ^ 0xea107bea), (char) (MaskAlpha.value() ^ 0xea107b08))));
        Object decryptResult;
        try {
            try {
                decryptResult = decryptMethod.invoke(null, new Object[]{secret, iv, key});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return "";
        }
        byte[] decryptedBytes = (byte[]) decryptResult;
        String decryptedString;
        try {
            decryptedString = new String(decryptedBytes);
        } catch (Exception e) {
            return "";
        }
        Method valueMethod = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskAlpha.value() ^ 0xea107b7b), (char) (MaskGamma.value() ^ 0x3d5d6e6b),
                (char) (MaskGamma.value() ^ 0x3d5d6e6c)))
                .getMethod(StringDecoder.decodePair("", (char) (MaskDelta.value() ^ 0x11aec136),
                (char) (MaskGamma.value() ^ 0x3d5d6e6d)));
        Object valueResult;
        try {
            valueResult = valueMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int value = (Integer) valueResult;
        if ((previous + value) * value % modulus != 0) {
            counter = 15;
            Method expectedMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskGamma.value() ^ 0x3d5d6ef1), (char) (MaskAlpha.value() ^ 0xea107b3a),
                    (char) (MaskDelta.value() ^ 0x11aec1ea)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (MaskDelta.value() ^ 0x11aec1aa), (char) (MaskBeta.value() ^ 0xa4556270),
                    (char) (MaskDelta.value() ^ 0x11aec1ef)));
            Object expectedResult;
            try {
                expectedResult = expectedMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) expectedResult;
            int localCounter = counter;
            if ((previous + localCounter) * localCounter % modulus != 0) {
                Method counterMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (MaskGamma.value() ^ 0x3d5d6e66), (char) (MaskAlpha.value() ^ 0xea107b0b),
                        (char) (MaskAlpha.value() ^ 0xea107b0f)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (MaskAlpha.value() ^ 0xea107bda), (char) (MaskBeta.value() ^ 0xa455623d),
                        (char) (0x3d5d6e6c ^ MaskGamma.value())));
                Object counterResult;
                try {
                    counterResult = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterResult;
                Method innerExpectedMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (MaskBeta.value() ^ 0xa45562e3), (char) (MaskGamma.value() ^ 0x3d5d6e00),
                        (char) (MaskAlpha.value() ^ 0xea107b0c)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (MaskAlpha.value() ^ 0xea107bae), (char) (MaskBeta.value() ^ 0xa45562c3)));
                Object innerExpectedResult;
                try {
                    innerExpectedResult = innerExpectedMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) innerExpectedResult;
            }
        }
        return decryptedString;
    }

    public static byte[] loadSecret() {
        try {
            int localCounter = counter;
            Method checkMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskBeta.value() ^ 0xa45562d5), (char) (MaskGamma.value() ^ 0x3d5d6e64),
                    (char) (MaskBeta.value() ^ 0xa45562c5)))
                    .getMethod(StringDecoder.decodePair("", (char) (MaskDelta.value() ^ 0x11aec15a),
                    (char) (MaskDelta.value() ^ 0x11aec1ec)));
            Object checkResult;
            try {
                checkResult = checkMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((((Integer) checkResult).intValue() + localCounter) * localCounter % modulus != 0) {
                counter = 75;
                expected = 14;
            }
            Method decodeMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskAlpha.value() ^ 0xea107b99), (char) (MaskBeta.value() ^ 0xa45562d6),
                    (char) (MaskBeta.value() ^ 0xa45562c2)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (MaskBeta.value() ^ 0xa4556258), (char) (MaskGamma.value() ^ 0x3d5d6ef6),
                    (char) (0xa45562c2 ^ MaskBeta.value())),
                    Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskBeta.value() ^ 0xa455629b), (char) (MaskAlpha.value() ^ 0xea107ba2),
                    (char) (MaskBeta.value() ^ 0xa45562c7))));
            Object decoded;
            try {
                decoded = decodeMethod.invoke(null, new Object[]{secret});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] encryptedKey = (byte[]) decoded;
            int afterCounter = counter;
            if ((previous + afterCounter) * afterCounter % modulus != expected) {
                Method counterMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (MaskGamma.value() ^ 0x3d5d6efd), (char) (MaskBeta.value() ^ 0xa45562c7)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (MaskDelta.value() ^ 0x11aec193), (char) (MaskGamma.value() ^ 0x3d5d6e6c)));
                Object counterResult;
                try {
                    counterResult = counterMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) counterResult;
                Method expectedMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (MaskGamma.value() ^ 0x3d5d6e7d), (char) (MaskBeta.value() ^ 0xa45562c4)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (MaskGamma.value() ^ 0x3d5d6e89), (char) (MaskBeta.value() ^ 0xa4556264),
                        (char) (MaskAlpha.value() ^ 0xea107b0b)));
                Object expectedResult;
                try {
                    expectedResult = expectedMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) expectedResult;
                return encryptedKey;
            }
            return encryptedKey;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void putEntry(byte[] keyBytes, Object value) {
        Map<ByteBuffer, Object> entries = cache;
        int localCounter = counter;
        if ((previous + localCounter) * localCounter % modulus != expected) {
            counter = 76;
            expected = 48;
        }
        synchronized (entries) {
            entries.put(ByteBuffer.wrap(keyBytes), value);
        }
    }

    public static int validateId(int randomId) throws Throwable {
        int localCounter = counter;
        if ((previous + localCounter) * localCounter % modulus != expected) {
            counter = 69;
            Method expectedMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskBeta.value() ^ 0xa455629b), (char) (MaskDelta.value() ^ 0x11aec1c3),
                    (char) (MaskBeta.value() ^ 0xa45562c2)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskGamma.value() ^ 0x3d5d6e7e), (char) (MaskGamma.value() ^ 0x3d5d6e6f)));
            Object expectedResult;
            try {
                expectedResult = expectedMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) expectedResult;
        }
        return randomId;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() { return 0; }

    public static int getEighty() { return 80; }

    public static int getTwo() { return 2; }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
