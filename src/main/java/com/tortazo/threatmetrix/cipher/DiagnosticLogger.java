package com.tortazo.threatmetrix.cipher;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

public class DiagnosticLogger {

    // Counters for the opaque checks; refreshed from reflective lookups of the constant getters below
    public static int factorA = 1;

    public static int modulus = 2;
    public static int cachedValue;
    public static int cachedOffset;
    private static final String logTag;

    static {
        try {
            cachedValue = 89;
            Class<?> staticA = Class.forName(StringDecoder.decryptOneKey("", (char) (KeyProviderC.nextInt() ^ 0x11aec13a), (char) (KeyProviderD.getSeedResult() ^ 0xea107b05)));
            Method methodA = staticA.getMethod(StringDecoder.decryptOneKey("", (char) (KeyProviderC.nextInt() ^ 0x11aec175), (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e61)));
            Object retObjectA = null;
            try {
                retObjectA = methodA.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            int staticValueA = ((Integer) retObjectA).intValue();
            if ((factorA + staticValueA) * staticValueA % modulus != 0) {
                cachedValue = 52;
                cachedOffset = 53;
            }
            final char keyValue = ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6ed9));
            final int keyValueTwo = KeyProviderD.getSeedResult();
            Class<?> staticH = Class.forName(StringDecoder.decrypt("", (char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e53), ((char) (KeyProviderB.nextInt() ^ 0xa45562c0)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107b0d))));
            Method methodH = staticH.getMethod(StringDecoder.decrypt("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107be8)), (char) (KeyProviderB.nextInt() ^ 0xa4556225), (char) (KeyProviderD.getSeedResult() ^ 0xea107b08)));
            Object retObjectH = null;
            try {
                retObjectH = methodH.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            int operatorH = ((Integer) retObjectH).intValue() + factorA;
            Class<?> staticI = Class.forName(StringDecoder.decrypt("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107ba5)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107ba2)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1e9))));
            Method methodI = staticI.getMethod(StringDecoder.decrypt("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107b93)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107be6)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107b0a))));
            Object retObjectI = null;
            try {
                retObjectI = methodI.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            int staticValueI = ((Integer) retObjectI).intValue();
            if (staticValueI * operatorH % modulus != cachedOffset) {
                cachedValue = 10;
                cachedOffset = 88;
            }
            logTag = StringDecoder.decryptOneKey("", keyValue, ((char) (keyValueTwo ^ 0xea107b0b)));
        } catch (Throwable undeclared$$) {
            throw rethrow(undeclared$$);
        }
    }

    private final String tagPrefix;

    private long startTime;

    public DiagnosticLogger(String prefix) {
        this.tagPrefix = prefix;
    }

    public static void logDebug(String debugMessage) throws Throwable {
        final char keyValue = ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e69));
        final char keyValueThree = ((char) (KeyProviderD.getSeedResult() ^ 0xea107b88));
        int operatorValue = cachedValue;
        if ((factorA + operatorValue) * operatorValue % modulus != 0) {
            Class<?> clsInstance = Class.forName(StringDecoder.decrypt("", ((char) (KeyProviderC.nextInt() ^ 0x11aec1c1)), ((char) (KeyProviderB.nextInt() ^ 0xa455622c)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6f))));
            Method methodInstance = clsInstance.getMethod(StringDecoder.decryptOneKey("", ((char) (KeyProviderC.nextInt() ^ 0x11aec1d1)), ((char) (0x3d5d6e69 ^ KeyProviderA.getSeedValue()))));
            Object methodResult = null;
            try {
                methodResult = methodInstance.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedValue = ((Integer) methodResult);
            factorA = 23;
        }
        final String debugTag = StringDecoder.decrypt("", keyValue, keyValueThree, ((char) (KeyProviderB.nextInt() ^ 0xa45562c5)));
        int operatorValueTwo = cachedValue;
        if ((factorA + operatorValueTwo) * operatorValueTwo % modulus != 0) {
            cachedValue = 59;
            Class<?> clsInstance = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderC.nextInt() ^ 0x11aec110)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e60))));
            final String const1 = StringDecoder.decrypt("", ((char) (KeyProviderC.nextInt() ^ 0x11aec1ba)), ((char) (KeyProviderB.nextInt() ^ 0xa455623d)), ((char) (0xa45562c5 ^ KeyProviderB.nextInt())));
            Method method = clsInstance.getMethod(const1);
            Object methodRes = null;
            try {
                methodRes = method.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            factorA = ((Integer) methodRes);
        }
        Log.d(debugTag, debugMessage);
    }

    public static void logError(String errorMessage) {
        final char keyValueTwo = ((char) (KeyProviderD.getSeedResult() ^ 0xea107bd7));
        final char keyValueThree = ((char) (KeyProviderC.nextInt() ^ 0x11aec14e));
        Log.e(StringDecoder.decrypt("", keyValueTwo, keyValueThree, ((char) (KeyProviderD.getSeedResult() ^ 0xea107b0e))), errorMessage);
    }

    public static String crc32Hex(String stringToCRC) throws Throwable {
        CRC32 crc32 = new CRC32();
        int operatorValue = cachedValue;
        int checkResult = (factorA + operatorValue) * operatorValue % modulus;
        Class<?> clsInstance = Class.forName(StringDecoder.decrypt("", ((char) (KeyProviderC.nextInt() ^ 0x11aec18b)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6ea7)), ((char) (KeyProviderB.nextInt() ^ 0xa45562c4))));
        Method aMethod = clsInstance.getMethod(StringDecoder.decrypt("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107b4c)), ((char) (KeyProviderC.nextInt() ^ 0x11aec192)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6d))));
        Object methodExecute = null;
        try {
            methodExecute = aMethod.invoke(null, new Object[]{});
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        if (checkResult != ((Integer) methodExecute).intValue()) {
            clsInstance = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderB.nextInt() ^ 0xa4556210)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107b04))));
            final char defaultCachedVal = ((char) (KeyProviderB.nextInt() ^ 0xa45562c9));
            final char defaultCachedValTwo = ((char) (KeyProviderD.getSeedResult() ^ 0xea107b0d));
            final String defaultCachedMethod = StringDecoder.decryptOneKey("", defaultCachedVal, defaultCachedValTwo);
            Method methoFinal = clsInstance.getMethod(defaultCachedMethod);
            methodExecute = null;
            try {
                methodExecute = methoFinal.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedValue = ((Integer) methodExecute);
            Class<?> defaultClass = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107b55)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107b08))));
            Method defaultCachedOffsetMethod = defaultClass.getMethod(StringDecoder.decryptOneKey("", ((char) (KeyProviderC.nextInt() ^ 0x11aec19b)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e60))));
            methodExecute = null;
            try {
                methodExecute = defaultCachedOffsetMethod.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedOffset = ((Integer) methodExecute);
        }
        int operatorValueTwo = cachedValue;
        int product = (factorA + operatorValueTwo) * operatorValueTwo;
        Class<?> intClass = Class.forName(StringDecoder.decrypt("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107be4)), ((char) (KeyProviderB.nextInt() ^ 0xa4556296)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6e))));
        Method modulusMethod = intClass.getMethod(StringDecoder.decrypt("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107bfa)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6ef2)), ((char) (KeyProviderB.nextInt() ^ 0xa45562c3))));
        Object cachedModulus = null;
        try {
            cachedModulus = modulusMethod.invoke(null, new Object[]{});
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        int cachedM = ((Integer) cachedModulus).intValue();
        if (product % cachedM != cachedOffset) {
            cachedValue = 0;
            Class<?> cachedOffsetClazz = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderB.nextInt() ^ 0xa455625d)), ((char) (KeyProviderB.nextInt() ^ 0xa45562c3))));
            final char cachedOffsetBase = ((char) (KeyProviderD.getSeedResult() ^ 0xea107b72));
            final char cachedOffsetSuffix = ((char) (KeyProviderC.nextInt() ^ 0x11aec1ef));
            final String cachedOffsetName = StringDecoder.decryptOneKey("", cachedOffsetBase, cachedOffsetSuffix);
            Method cachedOffsetMethod = cachedOffsetClazz.getMethod(cachedOffsetName);
            Object cachedOffsetResult = null;
            try {
                cachedOffsetResult = cachedOffsetMethod.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedOffset = ((Integer) cachedOffsetResult);
        }
        crc32.update(stringToCRC.getBytes());
        int getIntCRC = (int) crc32.getValue();
        return Integer.toHexString(getIntCRC);
    }

    public static void logInfo(String infoMessage) {
        final char keyValue = ((char) (KeyProviderD.getSeedResult() ^ 0xea107b9a));
        final int keyValueTwo = KeyProviderA.getSeedValue();
        int operatorValue = cachedValue;
        if (operatorValue * (factorA + operatorValue) % modulus != 0) {
            cachedValue = 23;
            factorA = 68;
        }
        Log.i(StringDecoder.decryptOneKey("", keyValue, ((char) (keyValueTwo ^ 0x3d5d6e6a))), infoMessage);
    }

    public static void logWarning(String warnMessage) throws Throwable {
        String warnTag = StringDecoder.decryptOneKey("", ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e35)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6b)));
        int operatorValue = cachedValue;
        if ((factorA + operatorValue) * operatorValue % modulus != cachedOffset) {
            Class<?> valueClass = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderB.nextInt() ^ 0xa4556271)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1e9))));
            Method valueMethod = valueClass.getMethod(StringDecoder.decrypt("", ((char) (KeyProviderB.nextInt() ^ 0xa4556247)), ((char) (KeyProviderB.nextInt() ^ 0xa455628d)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e68))));
            Object result = null;
            try {
                result = valueMethod.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedValue = ((Integer) result);
            Class<?> offsetClass = Class.forName(StringDecoder.decrypt("", ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6ee8)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e2a)), ((char) (KeyProviderB.nextInt() ^ 0xa45562c5))));
            Method offsetMethod = offsetClass.getMethod(StringDecoder.decryptOneKey("", ((char) (KeyProviderB.nextInt() ^ 0xa455621e)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1eb))));
            result = null;
            try {
                result = offsetMethod.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedOffset = ((Integer) result);
        }
        Log.w(warnTag, warnMessage);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Rethrows any throwable without declaring it
        throw (T) throwable;
    }

    public static DiagnosticLogger create(String prefix) {
        try {
            DiagnosticLogger logger = new DiagnosticLogger(prefix);
            int operatorValue = cachedValue;
            int operatorFactor = factorA;
            int initializerCheckResult = (operatorValue + operatorFactor) * operatorValue;
            if ((operatorFactor + operatorValue) * operatorValue % modulus != 0) {
                Class<?> cachedOffsetClazz = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderC.nextInt() ^ 0x11aec140)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107b0b))));
                final char cachedOffsetBase = ((char) (KeyProviderC.nextInt() ^ 0x11aec1eb));
                final char cachedOffsetSuffix = ((char) (KeyProviderC.nextInt() ^ 0x11aec1be));
                final String cachedOffsetName = StringDecoder.decrypt("", cachedOffsetBase, cachedOffsetSuffix, ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6d)));
                Method cachedOffsetMethod = cachedOffsetClazz.getMethod(cachedOffsetName);
                Object cachedOffsetResult = null;
                try {
                    cachedOffsetResult = cachedOffsetMethod.invoke(null, new Object[]{});
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                cachedValue = ((Integer) cachedOffsetResult);
                cachedOffset = 66;
            }
            if (initializerCheckResult % modulus != cachedOffset) {
                cachedValue = 99;
                cachedOffset = 77;
            }
            Class<?> initializerClass = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107b6d)), ((char) (KeyProviderB.nextInt() ^ 0xa45562cf))));
            Method initializerMethod = initializerClass.getMethod(StringDecoder.decryptOneKey("", ((char) (KeyProviderB.nextInt() ^ 0xa45562dc)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6a))));
            try {
                initializerMethod.invoke(logger, new Object[]{});
                return logger;
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable undeclared$$) {
            throw rethrow(undeclared$$);
        }
    }

    public void warnWithPrefix(String warnMessage) throws Throwable {
        String logPrefix = StringDecoder.decrypt("", ((char) (KeyProviderB.nextInt() ^ 0xa455622a)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107b7e)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1ea)));
        StringBuilder sb = new StringBuilder().append(tagPrefix);
        int staticValue = cachedValue;
        if ((factorA + staticValue) * staticValue % modulus != cachedOffset) {
            cachedValue = 74;
            cachedOffset = 91;
        }
        final int keyValue = KeyProviderA.getSeedValue();
        int staticValueTwo = cachedValue;
        if ((factorA + staticValueTwo) * staticValueTwo % modulus != cachedOffset) {
            Class<?> valueClass = Class.forName(StringDecoder.decrypt("", ((char) (KeyProviderB.nextInt() ^ 0xa45562de)), ((char) (KeyProviderC.nextInt() ^ 0x11aec15f)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e68))));
            Method valueMethod = valueClass.getMethod(StringDecoder.decryptOneKey("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107bee)), ((char) (KeyProviderB.nextInt() ^ 0xa45562c6))));
            Object result = null;
            try {
                result = valueMethod.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedValue = ((Integer) result);
            cachedOffset = 62;
        }
        Log.w(logPrefix, sb.append(StringDecoder.decryptOneKey("", ((char) (keyValue ^ 0x3d5d6ebe)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6c)))).append(warnMessage).toString());
    }

    public static int two() {
        return 2;
    }

    public static int seventyTwo() {
        return 72;
    }

    public static int one() {
        return 1;
    }

    public static int zero() {
        return 0;
    }

    public void errorWithPrefix(String errorMessage) throws Throwable {
        final char defaultErrorOne = ((char) (KeyProviderC.nextInt() ^ 0x11aec163));
        final char defaultErrorTwo = ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e60));
        String errorLogTag = StringDecoder.decryptOneKey("", defaultErrorOne, defaultErrorTwo);
        char tagSubStringOne = ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e40));
        final int tagSubStringTwo = KeyProviderD.getSeedResult();
        String tagSubString = StringDecoder.decryptOneKey("", tagSubStringOne, ((char) (tagSubStringTwo ^ 0xea107b09)));
        String logMessage = tagPrefix + tagSubString + errorMessage;
        int operatorA = cachedValue;
        Class<?> cachedOffsetClass = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderC.nextInt() ^ 0x11aec19d)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e61))));
        final char defaultCachedOffsetOne = ((char) (KeyProviderC.nextInt() ^ 0x11aec14e));
        final char defaultCachedOffsetTwo = ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e33));
        final char defaultCachedOffsetThree = ((char) (KeyProviderD.getSeedResult() ^ 0xea107b0c));
        final String defaultCachedOffsetMethod = StringDecoder.decrypt("", defaultCachedOffsetOne, defaultCachedOffsetTwo, defaultCachedOffsetThree);
        Method cachedOffsetMethod = cachedOffsetClass.getMethod(defaultCachedOffsetMethod);
        Object cachedOffsetExecuteResult = null;
        try {
            cachedOffsetExecuteResult = cachedOffsetMethod.invoke(null, new Object[]{});
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        int offsetAccep = ((Integer) cachedOffsetExecuteResult).intValue();
        final int errorWarningModuloCheckResult = (offsetAccep + operatorA) * operatorA;
        if (errorWarningModuloCheckResult % modulus != 0) {
            Class<?> valueClass = Class.forName(StringDecoder.decrypt("", ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e57)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1ae)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6f))));
            Method valueMethod = valueClass.getMethod(StringDecoder.decrypt("", ((char) (KeyProviderC.nextInt() ^ 0x11aec1b8)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107b72)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e69))));
            Object valueResult = null;
            try {
                valueResult = valueMethod.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedValue = ((Integer) valueResult);
            cachedOffset = 59;
        }
        Object callObject = null;
        Class<?> subClass = Class.forName(StringDecoder.decrypt("", ((char) (KeyProviderB.nextInt() ^ 0xa455626c)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6eef)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6a))));
        Method classMethod = subClass.getMethod(StringDecoder.decryptOneKey("", ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e8f)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1e8))));
        try {
            callObject = classMethod.invoke(null, new Object[]{});
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        int callObjectResult = ((Integer) callObject).intValue();
        if ((factorA + callObjectResult) * callObjectResult % modulus != 0) {
            callObject = null;
            Class<?> classCacheOffset = Class.forName(StringDecoder.decrypt("", ((char) (KeyProviderC.nextInt() ^ 0x11aec100)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e0c)), ((char) (KeyProviderB.nextInt() ^ 0xa45562c3))));
            Method methodInternal = classCacheOffset.getMethod(StringDecoder.decrypt("", ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6eea)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6eba)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107b0b))));
            try {
                callObject = methodInternal.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedValue = ((Integer) callObject);
            Class<?> classHeaderDefaultOffset = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e94)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1ea))));
            Method headerDefaultOffsetMethod = classHeaderDefaultOffset.getMethod(StringDecoder.decrypt("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107b28)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e96)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e68))));
            try {
                callObject = headerDefaultOffsetMethod.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedOffset = ((Integer) callObject);
        }

        Log.e(errorLogTag, logMessage);
    }

    public void infoWithPrefix(String infoMessage) throws Throwable {
        char firstPart = ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e88));
        int secondPart = KeyProviderA.getSeedValue() ^ 0x3d5d6e6a;
        int operatorInfo = cachedValue;
        if ((factorA + operatorInfo) * operatorInfo % modulus != cachedOffset) {
            cachedValue = 82;
            cachedOffset = 65;
        }
        Log.i(StringDecoder.decryptOneKey("", firstPart, (char) secondPart), tagPrefix + StringDecoder.decrypt("", ((char) (KeyProviderB.nextInt() ^ 0xa455623e)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1f5)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1eb))) + infoMessage);
        int operatorInfoTwo = cachedValue;
        if ((factorA + operatorInfoTwo) * operatorInfoTwo % modulus != cachedOffset) {
            Class<?> classependencyType = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderB.nextInt() ^ 0xa455629b)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1ec))));
            final char methodFirstPart = ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6eeb));
            final char methodSecondPart = ((char) (KeyProviderB.nextInt() ^ 0xa4556247));
            final char methodThirdPart = ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6c));
            String methodName = StringDecoder.decrypt("", methodFirstPart, methodSecondPart, methodThirdPart);
            Method mehtodF = classependencyType.getMethod(methodName);
            Object fetchResult = null;
            try {
                fetchResult = mehtodF.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedValue = ((Integer) fetchResult);
            cachedOffset = 69;
        }
    }

    public void debugWithPrefix(String debugMessage) throws Throwable {
        char firstDebugPart = ((char) (KeyProviderB.nextInt() ^ 0xa45562d8));
        char secondDebugPart = ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e68));
        String printTag = StringDecoder.decryptOneKey("", firstDebugPart, secondDebugPart);
        StringBuilder sb = new StringBuilder();
        int baseValue = cachedValue;
        if ((factorA + baseValue) * baseValue % modulus != 0) {
            cachedValue = 49;
            Class<?> methodS = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderC.nextInt() ^ 0x11aec122)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107b0a))));
            String either = StringDecoder.decrypt("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107b04)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107bcc)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6d)));
            Method cachedMethod = methodS.getMethod(either);
            Object invokedResult = null;
            try {
                invokedResult = cachedMethod.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            int fetchedOffset = cachedOffset = ((Integer) invokedResult);
            int operatorCount = cachedValue;
            if ((factorA + operatorCount) * operatorCount % modulus != fetchedOffset) {
                Class<?> headerClass = Class.forName(StringDecoder.decrypt("", ((char) (KeyProviderC.nextInt() ^ 0x11aec106)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107b60)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107b09))));
                Method methodF = headerClass.getMethod(StringDecoder.decrypt("", ((char) (KeyProviderC.nextInt() ^ 0x11aec14e)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1bf)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107b0f))));
                invokedResult = null;
                try {
                    invokedResult = methodF.invoke(null, new Object[]{});
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                cachedValue = ((Integer) invokedResult);
                cachedOffset = 42;
            }
        }
        sb.append(tagPrefix);
        char tagTwo = ((char) (KeyProviderD.getSeedResult() ^ 0xea107be5));
        sb.append(StringDecoder.decryptOneKey("", tagTwo, ((char) (KeyProviderC.nextInt() ^ 0x11aec1ec))));
        sb.append(debugMessage);
        String logMessage = sb.toString();
        Log.d(printTag, logMessage);
    }

    public void markStart() throws Throwable {
        startTime = System.currentTimeMillis();
        char tagCharOne = ((char) (KeyProviderB.nextInt() ^ 0xa45562ab));
        char tagCharTwo = ((char) (KeyProviderB.nextInt() ^ 0xa45562cf));
        String tagForLog = StringDecoder.decryptOneKey("", tagCharOne, tagCharTwo);
        StringBuilder sb = new StringBuilder();
        int operatorCtr = cachedValue;
        if ((factorA + operatorCtr) * operatorCtr % modulus != 0) {
            cachedValue = 63;
            cachedOffset = 32;
        }
        sb.append(tagPrefix);
        int operatorMark = cachedValue;
        if ((factorA + operatorMark) * operatorMark % modulus != 0) {
            cachedValue = 48;
            Class<?> markClass = Class.forName(StringDecoder.decrypt("", ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e03)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1ac)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1e8))));
            Method markMethod = markClass.getMethod(StringDecoder.decryptOneKey("", ((char) (KeyProviderC.nextInt() ^ 0x11aec1ac)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e69))));
            Object markResult = null;
            try {
                markResult = markMethod.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedOffset = ((Integer) markResult);
        }
        sb.append(StringDecoder.decrypt("", ((char) (KeyProviderB.nextInt() ^ 0xa455629a)), (char) (KeyProviderC.nextInt() ^ 0x11aec1a8), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6a))));
        String finalLog = sb.toString();
        Log.d(tagForLog, finalLog);
    }

    public void logElapsed() throws Throwable {
        long elapsedTime = System.currentTimeMillis() - startTime;
        String tagToUse = StringDecoder.decryptOneKey("", ((char) (KeyProviderB.nextInt() ^ 0xa4556230)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6b)));
        StringBuilder sb = new StringBuilder().append(tagPrefix);
        int checkA = cachedValue;
        if ((factorA + checkA) * checkA % modulus != 0) {
            Class<?> valueClass = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e29)), ((char) (KeyProviderD.getSeedResult() ^ 0xea107b0b))));
            Method valueMethod = valueClass.getMethod(StringDecoder.decrypt("", ((char) (KeyProviderB.nextInt() ^ 0xa4556291)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e9a)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6f))));
            Object result = null;
            try {
                result = valueMethod.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedValue = ((Integer) result);
            Class<?> offsetClass = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107b20)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e68))));
            Method offsetMethod = offsetClass.getMethod(StringDecoder.decryptOneKey("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107bd2)), ((char) (KeyProviderB.nextInt() ^ 0xa45562c4))));
            result = null;
            try {
                result = offsetMethod.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedOffset = ((Integer) result);
        }
        sb.append(StringDecoder.decryptOneKey("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107b55)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1ed)))).append(elapsedTime);
        char stringParts = ((char) (KeyProviderB.nextInt() ^ 0xa45562a1));
        char part2 = ((char) (KeyProviderC.nextInt() ^ 0x11aec19f));
        int part3 = KeyProviderC.nextInt();
        int checkB = cachedValue;
        if ((factorA + checkB) * checkB % modulus != 0) {
            Class<?> valueClass = Class.forName(StringDecoder.decrypt("", ((char) (KeyProviderD.getSeedResult() ^ 0xea107b25)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e8e)), ((char) (0x3d5d6e68 ^ KeyProviderA.getSeedValue()))));
            Method valueMethod = valueClass.getMethod(StringDecoder.decrypt("", ((char) (KeyProviderC.nextInt() ^ 0x11aec1ad)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e86)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e6c))));
            Object result = null;
            try {
                result = valueMethod.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedValue = ((Integer) result);
            Class<?> offsetClass = Class.forName(StringDecoder.decryptOneKey("", ((char) (KeyProviderC.nextInt() ^ 0x11aec121)), ((char) (KeyProviderA.getSeedValue() ^ 0x3d5d6e69))));
            Method offsetMethod = offsetClass.getMethod(StringDecoder.decryptOneKey("", ((char) (KeyProviderC.nextInt() ^ 0x11aec1d9)), ((char) (KeyProviderC.nextInt() ^ 0x11aec1ea))));
            result = null;
            try {
                result = offsetMethod.invoke(null, new Object[]{});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            cachedOffset = ((Integer) result);
        }
        sb.append(StringDecoder.decrypt("", stringParts, part2, ((char) (part3 ^ 0x11aec1ed))));
        String finalMessage = sb.toString();
        Log.d(tagToUse, finalMessage);
    }
}
