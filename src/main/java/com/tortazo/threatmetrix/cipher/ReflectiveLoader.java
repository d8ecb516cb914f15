package com.tortazo.threatmetrix.cipher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Every target is reached through reflection; class and method names are decoded at runtime.
public class ReflectiveLoader {
    private static String sessionKey;
    private static String endpointUrl;

    public static int seedValue = 25;
    public static int remainderTarget = 0;
    public static int modulus = 2;
    public static int stepOffset = 1;

    private static boolean ready = false;

    public static int getMagicCode() {
        return 55;
    }

    public static int getBaseValue() {
        return 0;
    }

    private static void loadStage1() throws Throwable {
        Method resolveClass = Class.forName(StringDecoder
                .decryptOneKey("", (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e33), (char)(KeyProviderB.nextInt() ^ 0xa45562c5)))
                .getMethod(StringDecoder.decrypt("", (char)(KeyProviderB.nextInt() ^ 0xa4556266), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6ebb), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e6e)));
        try {
            resolveClass.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        Method checkClass = Class.forName(StringDecoder
                .decrypt("", (char)(KeyProviderC.nextInt() ^ 0x11aec199), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e54), (char)(KeyProviderB.nextInt() ^ 0xa45562c4)))
                .getMethod(StringDecoder.decrypt("", (char)(KeyProviderC.nextInt() ^ 0x11aec13d), (char)(KeyProviderC.nextInt() ^ 0x11aec119), (char)(KeyProviderD.getSeedResult() ^ 0xea107b0f)));
        Object checkResult;
        try {
            checkResult = checkClass.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int checkValue = (int) checkResult;
        if (!((checkValue + stepOffset) * checkValue % modulus == 0)) {
            Method updateStep = Class.forName(StringDecoder
                    .decrypt("", (char)(KeyProviderC.nextInt() ^ 0x11aec157), (char)(KeyProviderC.nextInt() ^ 0x11aec113), (char)(KeyProviderB.nextInt() ^ 0xa45562c5)))
                    .getMethod(StringDecoder.decrypt("", (char)(KeyProviderB.nextInt() ^ 0xa4556201), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e28), (char)(KeyProviderB.nextInt() ^ 0xa45562c7)));
            Object step;
            try {
                step = updateStep.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            stepOffset = (int) step;
        }
    }

    private static void doNothingA() {
        return;
    }

    private static void updateSeed() throws Throwable {
        int remainder = seedValue * (seedValue + stepOffset) % modulus;
        if (!(remainder == 0)) {
            Method getSeed = Class.forName(StringDecoder
                    .decryptOneKey("", (char)(KeyProviderB.nextInt() ^ 0xa4556269), (char)(KeyProviderC.nextInt() ^ 0x11aec1ea)))
                    .getMethod(StringDecoder.decryptOneKey("", (char)(KeyProviderD.getSeedResult() ^ 0xea107b04), (char)(KeyProviderC.nextInt() ^ 0x11aec1e7)));
            Object seed;
            try {
                seed = getSeed.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            seedValue = (int) seed;
            remainderTarget = 78;
        }
    }

    private static void doNothingB() {
        return;
    }

    private static void doNothingC() {
        return;
    }

    public static void initPrimary() {
        try {
            Method invokeStage1 = Class.forName(StringDecoder
                    .decrypt("", (char)(KeyProviderC.nextInt() ^ 0x11aec19e), (char)(KeyProviderC.nextInt() ^ 0x11aec14e), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e6b)))
                    .getMethod(StringDecoder.decrypt("", (char)(KeyProviderB.nextInt() ^ 0xa4556200), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e16), (char)(KeyProviderD.getSeedResult() ^ 0xea107b0e)));
            Exception failure;
            // Exceptions raised by the invoked targets are passed on to the error handler below
            attempt: {
                try {
                    try {
                        invokeStage1.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    failure = e;
                    break attempt;
                }
                if (ready) {
                    Method doPrimary = Class.forName(StringDecoder
                            .decryptOneKey("", (char)(KeyProviderC.nextInt() ^ 0x11aec1b6), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e6a)))
                            .getMethod(StringDecoder.decryptOneKey("", (char)(KeyProviderD.getSeedResult() ^ 0xea107ba7), (char)(KeyProviderD.getSeedResult() ^ 0xea107b0f)),
                                    Class.forName(StringDecoder
                                            .decrypt("", (char)(KeyProviderC.nextInt() ^ 0x11aec1d3), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e1e), (char)(KeyProviderD.getSeedResult() ^ 0xea107b09))),
                                    Class.forName(StringDecoder
                                            .decrypt("", (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e0e), (char)(KeyProviderC.nextInt() ^ 0x11aec1ec), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e6f))),
                                    Class.forName(StringDecoder
                                            .decrypt("", (char)(KeyProviderB.nextInt() ^ 0xa455626f), (char)(KeyProviderB.nextInt() ^ 0xa4556203), (char)(KeyProviderC.nextInt() ^ 0x11aec1e9))));
                    try {
                        try {
                            doPrimary.invoke(null, endpointUrl, sessionKey, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (Exception e) {
                        failure = e;
                        break attempt;
                    }
                    int remainder = (stepOffset + seedValue) * seedValue % modulus;
                    Method getCheckValue = Class.forName(StringDecoder
                            .decrypt("", (char)(KeyProviderB.nextInt() ^ 0xa455623d), (char)(KeyProviderC.nextInt() ^ 0x11aec164), (char)(KeyProviderC.nextInt() ^ 0x11aec1ee)))
                            .getMethod(StringDecoder.decryptOneKey("", (char)(KeyProviderC.nextInt() ^ 0x11aec1c9), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e6f)));
                    Object checkValue;
                    try {
                        checkValue = getCheckValue.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (remainder != (int) checkValue) {
                        if ((stepOffset + seedValue) * seedValue % modulus != remainderTarget) {
                            Method getProperSeed = Class.forName(StringDecoder
                                    .decryptOneKey("", (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e99), (char)(KeyProviderC.nextInt() ^ 0x11aec1ee)))
                                    .getMethod(StringDecoder.decryptOneKey("", (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e63), (char)(KeyProviderB.nextInt() ^ 0xa45562c3)));
                            Object properSeed;
                            try {
                                properSeed = getProperSeed.invoke(null);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            seedValue = (int) properSeed;
                            remainderTarget = 93;
                        }
                        seedValue = 32;
                        remainderTarget = 82;
                    }
                    return;
                }
                Method doFallback = Class.forName(StringDecoder
                        .decryptOneKey("", (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6ecc), (char)(KeyProviderC.nextInt() ^ 0x11aec1e8)))
                        .getMethod(StringDecoder.decrypt("", (char)(KeyProviderB.nextInt() ^ 0xa455626a), (char)(KeyProviderD.getSeedResult() ^ 0xea107b04), (char)(KeyProviderC.nextInt() ^ 0x11aec1eb)));
                try {
                    try {
                        doFallback.invoke(null);
                        return;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    failure = e;
                }
            }
            Method handleError = Class.forName(StringDecoder
                    .decrypt("", (char)(KeyProviderC.nextInt() ^ 0x11aec17c), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e5e), (char)(KeyProviderC.nextInt() ^ 0x11aec1ec)))
                    .getMethod(StringDecoder.decryptOneKey("", (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e65), (char)(KeyProviderD.getSeedResult() ^ 0xea107b0d)),
                            Class.forName(StringDecoder
                                    .decryptOneKey("", (char)(KeyProviderC.nextInt() ^ 0x11aec153), (char)(KeyProviderC.nextInt() ^ 0x11aec1eb))));
            try {
                handleError.invoke(null, failure);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initSecondary() {
        try {
            Method isEnabled = Class.forName(StringDecoder
                    .decryptOneKey("", (char)(KeyProviderC.nextInt() ^ 0x11aec12c), (char)(KeyProviderC.nextInt() ^ 0x11aec1e9)))
                    .getMethod(StringDecoder.decryptOneKey("", (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e57), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e69)));
            Object enabledValue;
            try {
                enabledValue = isEnabled.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            boolean enabled = (boolean) enabledValue;
            Method getIndex = Class.forName(StringDecoder
                    .decryptOneKey("", (char)(KeyProviderD.getSeedResult() ^ 0xea107bde), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e6c)))
                    .getMethod(StringDecoder.decrypt("", (char)(KeyProviderD.getSeedResult() ^ 0xea107b48), (char)(KeyProviderC.nextInt() ^ 0x11aec13e), (char)(KeyProviderC.nextInt() ^ 0x11aec1eb)));
            Object indexValue;
            try {
                indexValue = getIndex.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int offsetIndex = (int) indexValue + stepOffset;
            Method getFactor = Class.forName(StringDecoder
                    .decryptOneKey("", (char)(KeyProviderB.nextInt() ^ 0xa4556202), (char)(KeyProviderD.getSeedResult() ^ 0xea107b0e)))
                    .getMethod(StringDecoder.decrypt("", (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e4b), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6ec9), (char)(KeyProviderD.getSeedResult() ^ 0xea107b0d)));
            Object factorValue;
            try {
                factorValue = getFactor.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int factor = (int) factorValue;

            if (offsetIndex * factor % modulus != remainderTarget) {
                seedValue = 27;
                remainderTarget = 46;
            }

            if (enabled) {
                Method runEnabled = Class.forName(StringDecoder
                        .decryptOneKey("", (char)(KeyProviderB.nextInt() ^ 0xa45562ac), (char)(KeyProviderC.nextInt() ^ 0x11aec1e9)))
                        .getDeclaredMethod(StringDecoder.decryptOneKey("", (char)(KeyProviderB.nextInt() ^ 0xa45562a1), (char)(KeyProviderB.nextInt() ^ 0xa45562cf)));
                try {
                    runEnabled.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (!((seedValue * (seedValue + stepOffset) % modulus) == remainderTarget)) {
                    seedValue = 11;
                    Method getRemainderTarget = Class.forName(StringDecoder
                            .decrypt("", (char)(KeyProviderC.nextInt() ^ 0x11aec16c), (char)(KeyProviderB.nextInt() ^ 0xa4556238), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e6d)))
                            .getMethod(StringDecoder.decryptOneKey("", (char)(KeyProviderD.getSeedResult() ^ 0xea107b2f), (char)(KeyProviderA.getSeedValue() ^ 0x3d5d6e6c)));
                    Object target;
                    try {
                        target = getRemainderTarget.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    remainderTarget = (int) target;
                }
            } else {
                Method runDisabled = Class.forName(StringDecoder
                        .decryptOneKey("", (char)(KeyProviderB.nextInt() ^ 0xa45562a8), (char)(KeyProviderD.getSeedResult() ^ 0xea107b05)))
                        .getDeclaredMethod(StringDecoder.decryptOneKey("", (char)(KeyProviderD.getSeedResult() ^ 0xea107b78), (char)(KeyProviderD.getSeedResult() ^ 0xea107b0c)));
                try {
                    runDisabled.invoke(null);
                    return;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
