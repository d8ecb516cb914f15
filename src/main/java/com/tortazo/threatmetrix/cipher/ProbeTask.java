package com.tortazo.threatmetrix.cipher;

import checks.OpaquePredicate;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class ProbeTask<T> {
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static int getZeroCode() {
        return 0;
    }
    public static int getOneCode() {
        return 1;
    }
    public static int getSevenCode() {
        return 7;
    }
    public static int checkValue = 13;
    public static int checkOffset = 1;
    public static int checkModulus = 2;
    public static int expectedCheck;

    public abstract T produceValue();

    public void startBackgroundWork() throws Throwable {
        int currentValue = checkValue;
        if ((checkOffset + currentValue) * currentValue % checkModulus != expectedCheck) {
            checkValue = 18;
            Method expectedMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (KeySeed.seed() ^ 0x11aec156), (char) (KeyMask.mask() ^ 0x3d5d6e41),
                    (char) (KeyBase.base() ^ 0xa45562c6)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyMask.mask() ^ 0x3d5d6e5c), (char) (KeySeed.seed() ^ 0x11aec115),
                    (char) (KeySalt.salt() ^ 0xea107b09)));
            Object expectedResult;
            try {
                expectedResult = expectedMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedCheck = (Integer) expectedResult;
        }
        int localValue = checkValue;
        Method offsetMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyBase.base() ^ 0xa45562ff), (char) (KeySeed.seed() ^ 0x11aec1e6)))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (KeySalt.salt() ^ 0xea107bd5), (char) (KeySeed.seed() ^ 0x11aec1ed)));
        Object offsetResult;
        try {
            offsetResult = offsetMethod.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (((Integer) offsetResult + localValue) * localValue % checkModulus != 0) {
            Method valueMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (KeySalt.salt() ^ 0xea107ba6), (char) (KeyBase.base() ^ 0xa45562c3)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyMask.mask() ^ 0x3d5d6e6a), (char) (KeySalt.salt() ^ 0xea107b9b),
                    (char) (KeyMask.mask() ^ 0x3d5d6e6d)));
            Object valueResult;
            try {
                valueResult = valueMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkValue = (Integer) valueResult;
            Method modulusMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (KeyBase.base() ^ 0xa4556282), (char) (KeySalt.salt() ^ 0xea107b0c)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (KeySalt.salt() ^ 0xea107bd9), (char) (KeyBase.base() ^ 0xa45562c0)));
            Object modulusResult;
            try {
                modulusResult = modulusMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkModulus = (Integer) modulusResult;
        }
        executor.execute(new Runnable() {
            public static int pendingValue;
            public static int stepModulus = 2;
            public static int threshold = 53;
            public static int stepOffset = 1;

            public static int getSeventeenCode() {
                return 17;
            }

            @Override
            public void run() {
                try {
                    ProbeTask<T> task = ProbeTask.this;
                    Method produceMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (KeySeed.seed() ^ 0x11aec119), (char) (KeySeed.seed() ^ 0x11aec1ed)))
                            .getMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (KeyMask.mask() ^ 0x3d5d6e31), (char) (KeySalt.salt() ^ 0xea107b0f)));
                    Object result;
                    try {
                        result = produceMethod.invoke(task, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ProbeTask<T> owner = ProbeTask.this;
                    Method handlerMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                            (char) (KeySalt.salt() ^ 0xea107bd7),
                            (char) (KeyBase.base() ^ 0xa4556267),
                            (char) (KeySeed.seed() ^ 0x11aec1ec)))
                            .getMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (KeyBase.base() ^ 0xa45562ab),
                            (char) (KeyMask.mask() ^ 0x3d5d6e60)),
                            Class.forName(StringDecoder.decodeWithThreeKeys("",
                            (char) (KeyMask.mask() ^ 0x3d5d6e35), (char) (KeySeed.seed() ^ 0x11aec1a8),
                            (char) (KeyMask.mask() ^ 0x3d5d6e6a))));
                    Object handler;
                    try {
                        handler = handlerMethod.invoke(null, new Object[] {owner});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((Handler) handler).post(new Runnable() {
                        public static int loopValue = 57;
                        public static int loopModulus = 2;
                        public static int loopCheck;
                        public static int loopOffset = 1;

                        @Override
                        public void run() {
                            try {
                                ProbeTask<T> target = ProbeTask.this;
                                Object value = result;
                                int startValue = loopValue;
                                Method seedMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                                        (char) (KeyBase.base() ^ 0xa455624a),
                                        (char) (KeyMask.mask() ^ 0x3d5d6e60)))
                                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                                        (char) (KeyMask.mask() ^ 0x3d5d6e40),
                                        (char) (KeyMask.mask() ^ 0x3d5d6e6d)));
                                Object seedResult;
                                try {
                                    seedResult = seedMethod.invoke(null, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                int sum = (Integer) seedResult + startValue;
                                int local = loopValue;
                                int modulus = loopModulus;
                                int check = sum * local % modulus;
                                if (OpaquePredicate.evaluate(local, loopOffset, local, modulus) != loopCheck) {
                                    Method resetMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                                            (char) (KeySeed.seed() ^ 0x11aec1c9),
                                            (char) (KeyBase.base() ^ 0xa45562c2)))
                                            .getMethod(StringDecoder.decodeWithThreeKeys("",
                                            (char) (KeySeed.seed() ^ 0x11aec151),
                                            (char) (KeySeed.seed() ^ 0x11aec1fa),
                                            (char) (KeySalt.salt() ^ 0xea107b0d)));
                                    Object resetResult;
                                    try {
                                        resetResult = resetMethod.invoke(null, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    loopValue = (Integer) resetResult;
                                    loopCheck = 68;
                                }
                                if (check != loopCheck) {
                                    Method retryMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                                            (char) (KeySeed.seed() ^ 0x11aec117),
                                            (char) (KeySalt.salt() ^ 0xea107b17),
                                            (char) (KeySeed.seed() ^ 0x11aec1eb)))
                                            .getMethod(StringDecoder.decodeWithTwoKeys("",
                                            (char) (KeyMask.mask() ^ 0x3d5d6e77),
                                            (char) (KeyBase.base() ^ 0xa45562c7)));
                                    Object retryResult;
                                    try {
                                        retryResult = retryMethod.invoke(null, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    loopValue = (Integer) retryResult;
                                    loopCheck = 93;
                                }
                                Method callbackMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                                        (char) (KeySeed.seed() ^ 0x11aec107),
                                        (char) (KeyMask.mask() ^ 0x3d5d6e6a)))
                                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                                        (char) (KeySeed.seed() ^ 0x11aec103),
                                        (char) (KeyBase.base() ^ 0xa45562b5),
                                        (char) (KeyBase.base() ^ 0xa45562c3)),
                                        Class.forName(StringDecoder.decodeWithTwoKeys("",
                                        (char) (KeyMask.mask() ^ 0x3d5d6ebe),
                                        (char) (KeyMask.mask() ^ 0x3d5d6e6c))));
                                try {
                                    callbackMethod.invoke(target, new Object[] {value});
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        public static int getInnerOneCode() {
                            return 1;
                        }

                        public static int getSixtyOneCode() {
                            return 61;
                        }

                        // Rethrows any throwable unchanged, also checked ones.
                        @SuppressWarnings("unchecked")
                        private <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
                            throw (E) thrown;
                        }
                    });
                    int thresholdValue = threshold;
                    int offsetValue = stepOffset;
                    int modulusValue = stepModulus;
                    if ((thresholdValue + offsetValue) * thresholdValue % modulusValue != pendingValue) {
                        threshold = 20;
                        pendingValue = 82;
                    }
                    if ((thresholdValue + offsetValue) * threshold % modulusValue != pendingValue) {
                        Method thresholdMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                                (char) (KeySeed.seed() ^ 0x11aec188),
                                (char) (KeySalt.salt() ^ 0xea107b7d),
                                (char) (KeySalt.salt() ^ 0xea107b0f)))
                                .getMethod(StringDecoder.decodeWithTwoKeys("",
                                (char) (KeySalt.salt() ^ 0xea107bec),
                                (char) (KeyBase.base() ^ 0xa45562c5)));
                        Object thresholdResult;
                        try {
                            thresholdResult = thresholdMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        threshold = (Integer) thresholdResult;
                        pendingValue = 48;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows any throwable unchanged, also checked ones.
            @SuppressWarnings("unchecked")
            private <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
                throw (E) thrown;
            }
        });
    }

    public void initCheck(T value) throws Throwable {
        int currentValue = checkValue;
        if ((checkOffset + currentValue) * currentValue % checkModulus != expectedCheck) {
            checkValue = 86;
            Method expectedMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (KeyBase.base() ^ 0xa45562b2), (char) (KeySeed.seed() ^ 0x11aec1e9)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyMask.mask() ^ 0x3d5d6eb3), (char) (KeyMask.mask() ^ 0x3d5d6ea5),
                    (char) (KeyBase.base() ^ 0xa45562c0)));
            Object expectedResult;
            try {
                expectedResult = expectedMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedCheck = (Integer) expectedResult;
        }
    }

    public static Handler initAndGetHandler(ProbeTask probeTask) throws Throwable {
        Handler handler = probeTask.mainHandler;
        int localNum = checkValue;
        int tmpD = (checkOffset + localNum);
        int productNum = tmpD * localNum;
        int checkVal = productNum % checkModulus;
        Method checkMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (KeySeed.seed() ^ 0x11aec1b6), (char) (KeySeed.seed() ^ 0x11aec1ea)))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (KeySalt.salt() ^ 0xea107b77), (char) (KeyBase.base() ^ 0xa45562c1)));
        Object checkResult;
        try {
            checkResult = checkMethod.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (checkVal != (Integer) checkResult) {
            Method valueMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyBase.base() ^ 0xa4556276), (char) (KeySeed.seed() ^ 0x11aec17f),
                    (char) (KeyBase.base() ^ 0xa45562c6)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (KeySalt.salt() ^ 0xea107b9a), (char) (KeyMask.mask() ^ 0x3d5d6e6a)));
            Object valueResult;
            try {
                valueResult = valueMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int returnVal = (Integer) valueResult;
            checkValue = returnVal;
            expectedCheck = 54;
            if ((checkOffset + returnVal) * returnVal % checkModulus != 54) {
                checkValue = 35;
                Method expectedMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyMask.mask() ^ 0x3d5d6e69), (char) (KeySalt.salt() ^ 0xea107b88),
                        (char) (KeyMask.mask() ^ 0x3d5d6e6a)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeySeed.seed() ^ 0x11aec1b3), (char) (KeySalt.salt() ^ 0xea107b0f)));
                Object expectedResult;
                try {
                    expectedResult = expectedMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedCheck = (Integer) expectedResult;
            }
        }
        return handler;
    }
}
