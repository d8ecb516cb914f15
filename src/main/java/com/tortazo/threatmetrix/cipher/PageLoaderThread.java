package com.tortazo.threatmetrix.cipher;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PageLoaderThread extends Thread {
	public static int baseOne = 1;
	public static int counter = 77;
	public static int checksum = 0;
	public static int modulus = 2;
    public static int getConstantTwo() {
		int counter2 = 2;
    	return counter2;
	}
    public static int getConstantFiftySix() {
    	int counter2 = 56;
    	return counter2;
	}
    public static int getConstantOne()  {
    	int counter2 = 1;
    	return counter2;
	}
    private Context context;
    private String methodName;
    private int pageNumber;
    private long threadId;

    private String className;
    private String argument;

    public PageLoaderThread(int pageNumber, String className, String methodName) {
        this.pageNumber = pageNumber;
        this.className = className;
        this.methodName = methodName;
        this.argument = "";
    }

    private void runPageLoad() {
        try {
            InvocationTargetException invocationFailure = null;
            boolean failedQuietly = false;
            try {
                try {
                    this.threadId = Thread.currentThread().getId();
                    Method getMethod = Class.forName(StringDecoder.decryptOneKey("", (char) (SeededRandom.nextInt() ^ 0x11aec196), (char) (SeedGenerator.getSeedResult() ^ 0xea107b0c))).getMethod(StringDecoder.decryptOneKey("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6e06), (char) (XorShiftGenerator.nextInt() ^ 0xa45562ce)), int.class);
                    Object[] objArr = {this.pageNumber};
                    int intValue;
                    try {
                        intValue = (Integer) getMethod.invoke(null, objArr);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int counter = PageLoaderThread.counter;
                    int baseOne2 = PageLoaderThread.baseOne;
                    int modulus2 = PageLoaderThread.modulus;
                    if ((baseOne2 + counter) * counter % modulus2 != 0) {
                        Method getMethod3 = Class.forName(StringDecoder.decryptOneKey("", (char) (SeedGenerator.getSeedResult() ^ 0xea107bed), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e6b))).getMethod(StringDecoder.decrypt("", (char) (SeededRandom.nextInt() ^ 0x11aec153), (char) (SeededRandom.nextInt() ^ 0x11aec1fd), (char) (XorShiftGenerator.nextInt() ^ 0xa45562c6)), new Class[0]);
                        Object[] objArr3 = new Object[0];
                        try {
                            PageLoaderThread.counter = (Integer) getMethod3.invoke(null, objArr3);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        PageLoaderThread.checksum = 17;
                    }
                    int counter2 = PageLoaderThread.counter;
                    int baseOne3 = PageLoaderThread.baseOne;
                    int modulus3 = PageLoaderThread.modulus;
                    if ((baseOne3 + counter2) * counter2 % modulus3 != 0) {
                        Method getMethod4 = Class.forName(StringDecoder.decryptOneKey("", (char) (XorShiftGenerator.nextInt() ^ 0xa4556269), (char) (SeedGenerator.getSeedResult() ^ 0xea107b0c))).getMethod(StringDecoder.decryptOneKey("", (char) (XorShiftGenerator.nextInt() ^ 0xa4556210), (char) (SeedGenerator.getSeedResult() ^ 0xea107b0d)), new Class[0]);
                        Object[] objArr4 = new Object[0];
                        try {
                            PageLoaderThread.counter = (Integer) getMethod4.invoke(null, objArr4);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        PageLoaderThread.checksum = 83;
                    }
                    this.pageNumber = intValue;
                    Method getMethod2 = Class.forName(StringDecoder.decryptOneKey("", (char) (SeededRandom.nextInt() ^ 0x11aec10c), (char) (SeededRandom.nextInt() ^ 0x11aec1ef))).getMethod(StringDecoder.decryptOneKey("", (char) (SeedGenerator.getSeedResult() ^ 0xea107bae), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e6b)), int.class, long.class);
                    Object[] objArr2 = {intValue, this.threadId};
                    try {
                        this.pageNumber = (Integer) getMethod2.invoke(null, objArr2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Reflective call on this instance; a failure of the target surfaces as InvocationTargetException
                    Method declaredMethod = Class.forName(StringDecoder.decrypt("", (char) (XorShiftGenerator.nextInt() ^ 0xa455624f), (char) (RandomSource.getSeedValue() ^ 0x3d5d6ed5), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e6c))).getDeclaredMethod(StringDecoder.decrypt("", (char) (SeedGenerator.getSeedResult() ^ 0xea107bd3), (char) (RandomSource.getSeedValue() ^ 0x3d5d6eb9), (char) (XorShiftGenerator.nextInt() ^ 0xa45562c2)), new Class[0]);
                    Object[] objArr5 = new Object[0];
                    try {
                        declaredMethod.invoke(this, objArr5);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    this.className = "";
                    this.methodName = "";
                } catch (InvocationTargetException e) {
                    invocationFailure = e;
                } catch (Exception e) {
                    failedQuietly = true;
                }
                if (invocationFailure != null) {
                    Throwable targetException = invocationFailure.getTargetException();
                    Method handlerMethod = Class.forName(StringDecoder.decryptOneKey("", (char) (SeedGenerator.getSeedResult() ^ 0xea107baf), (char) (SeededRandom.nextInt() ^ 0x11aec1e6))).getMethod(StringDecoder.decryptOneKey("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6e5d), (char) (SeededRandom.nextInt() ^ 0x11aec1ea)), Class.forName(StringDecoder.decrypt("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6e60), (char) (XorShiftGenerator.nextInt() ^ 0xa4556269), (char) (XorShiftGenerator.nextInt() ^ 0xa45562c4))));
                    Object[] handlerArgs = {targetException};
                    try {
                        handlerMethod.invoke(null, handlerArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            } catch (Throwable failure) {
                int pageNumber = this.pageNumber;
                long threadId = this.threadId;
                Method getMethod = Class.forName(StringDecoder.decryptOneKey("", (char) (SeedGenerator.getSeedResult() ^ 0xea107b81), (char) (XorShiftGenerator.nextInt() ^ 0xa45562c2))).getMethod(StringDecoder.decryptOneKey("", (char) (SeedGenerator.getSeedResult() ^ 0xea107b15), (char) (XorShiftGenerator.nextInt() ^ 0xa45562cf)), int.class, long.class);
                Object[] objArr = {pageNumber, threadId};
                try {
                    this.pageNumber = (Integer) getMethod.invoke(null, objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                long value = this.pageNumber;
                Method getMethod2 = Class.forName(StringDecoder.decryptOneKey("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6eaa), (char) (SeedGenerator.getSeedResult() ^ 0xea107b0f))).getMethod(StringDecoder.decryptOneKey("", (char) (XorShiftGenerator.nextInt() ^ 0xa45562ad), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e6b)), long.class);
                Object[] objArr2 = {value};
                try {
                    getMethod2.invoke(null, objArr2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                throw failure;
            }
            if (invocationFailure != null) {
                int pageNumber = this.pageNumber;
                long threadId = this.threadId;
                Method getMethod = Class.forName(StringDecoder.decryptOneKey("", (char) (SeededRandom.nextInt() ^ 0x11aec1ad), (char) (SeedGenerator.getSeedResult() ^ 0xea107b0a))).getMethod(StringDecoder.decrypt("", (char) (SeedGenerator.getSeedResult() ^ 0xea107b2a), (char) (SeedGenerator.getSeedResult() ^ 0xea107b21), (char) (SeededRandom.nextInt() ^ 0x11aec1ed)), int.class, long.class);
                Object[] objArr = {pageNumber, threadId};
                try {
                    this.pageNumber = (Integer) getMethod.invoke(null, objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                long value = this.pageNumber;
                Method getMethod2 = Class.forName(StringDecoder.decryptOneKey("", (char) (SeededRandom.nextInt() ^ 0x11aec1e8), (char) (XorShiftGenerator.nextInt() ^ 0xa45562cf))).getMethod(StringDecoder.decryptOneKey("", (char) (SeededRandom.nextInt() ^ 0x11aec106), (char) (XorShiftGenerator.nextInt() ^ 0xa45562c3)), long.class);
                Object[] objArr2 = {value};
                try {
                    getMethod2.invoke(null, objArr2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }
            if (failedQuietly) {
                int pageNumber = this.pageNumber;
                long threadId = this.threadId;
                Method getMethod = Class.forName(StringDecoder.decryptOneKey("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6e65), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e6f))).getMethod(StringDecoder.decrypt("", (char) (SeedGenerator.getSeedResult() ^ 0xea107b7e), (char) (XorShiftGenerator.nextInt() ^ 0xa45562f3), (char) (SeedGenerator.getSeedResult() ^ 0xea107b08)), int.class, long.class);
                Object[] objArr = {pageNumber, threadId};
                try {
                    this.pageNumber = (Integer) getMethod.invoke(null, objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                long value = this.pageNumber;
                Method getMethod2 = Class.forName(StringDecoder.decryptOneKey("", (char) (XorShiftGenerator.nextInt() ^ 0xa4556214), (char) (SeedGenerator.getSeedResult() ^ 0xea107b09))).getMethod(StringDecoder.decrypt("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6e29), (char) (RandomSource.getSeedValue() ^ 0x3d5d6ece), (char) (SeedGenerator.getSeedResult() ^ 0xea107b0e)), long.class);
                Object[] objArr2 = {value};
                try {
                    getMethod2.invoke(null, objArr2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }
            int pageNumber = this.pageNumber;
            long threadId = this.threadId;
            Method getMethod = Class.forName(StringDecoder.decryptOneKey("", (char) (SeededRandom.nextInt() ^ 0x11aec180), (char) (SeededRandom.nextInt() ^ 0x11aec1ee))).getMethod(StringDecoder.decryptOneKey("", (char) (XorShiftGenerator.nextInt() ^ 0xa45562cb), (char) (XorShiftGenerator.nextInt() ^ 0xa45562ce)), int.class, long.class);
            Object[] objArr = {pageNumber, threadId};
            try {
                this.pageNumber = (Integer) getMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            long value = this.pageNumber;
            Method getMethod2 = Class.forName(StringDecoder.decryptOneKey("", (char) (SeededRandom.nextInt() ^ 0x11aec148), (char) (XorShiftGenerator.nextInt() ^ 0xa45562c0))).getMethod(StringDecoder.decrypt("", (char) (XorShiftGenerator.nextInt() ^ 0xa45562c4), (char) (SeededRandom.nextInt() ^ 0x11aec1db), (char) (XorShiftGenerator.nextInt() ^ 0xa45562c2)), long.class);
            Object[] objArr2 = {value};
            try {
                getMethod2.invoke(null, objArr2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void dispatchCall() throws Throwable {
        Class<?> cls = Class.forName(this.className);
        if (this.context != null) {
            String str = this.methodName;
            Class[] clsArr = new Class[1];
            int counter = PageLoaderThread.counter;
            int baseOne2 = PageLoaderThread.baseOne;
            int modulus2 = PageLoaderThread.modulus;
            if (counter * (baseOne2 + counter) % modulus2 != 0) {
                PageLoaderThread.counter = 92;
                PageLoaderThread.checksum = 63;
            }
            clsArr[0] = Context.class;
            cls.getMethod(str, clsArr).invoke(null, this.context);
        } else if (!this.argument.isEmpty()) {
            cls.getMethod(this.methodName, String.class).invoke(null, this.argument);
        } else {
            Method method = cls.getMethod(this.methodName, new Class[0]);
            int counter2 = PageLoaderThread.counter;
            Method getMethod = Class.forName(StringDecoder.decryptOneKey("", (char) (SeededRandom.nextInt() ^ 0x11aec101), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e61))).getMethod(StringDecoder.decryptOneKey("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6ec9), (char) (XorShiftGenerator.nextInt() ^ 0xa45562cf)), new Class[0]);
            Object[] objArr = new Object[0];
            int intValue;
            try {
                intValue = (((Integer) getMethod.invoke(null, objArr)).intValue() + counter2) * PageLoaderThread.counter;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Method getMethod2 = Class.forName(StringDecoder.decryptOneKey("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6e21), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e6f))).getMethod(StringDecoder.decryptOneKey("", (char) (XorShiftGenerator.nextInt() ^ 0xa455626c), (char) (SeededRandom.nextInt() ^ 0x11aec1e8)), new Class[0]);
            Object[] objArr2 = new Object[0];
            int divisor;
            try {
                divisor = ((Integer) getMethod2.invoke(null, objArr2)).intValue();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (intValue % divisor != PageLoaderThread.checksum) {
                PageLoaderThread.counter = 16;
                PageLoaderThread.checksum = 51;
            }
            method.invoke(null, new Object[0]);
        }
    }

    public void setArgument(String argument) throws Throwable {
        Method getMethod = Class.forName(StringDecoder.decryptOneKey("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6ea9), (char) (SeededRandom.nextInt() ^ 0x11aec1ed))).getMethod(StringDecoder.decrypt("", (char) (SeedGenerator.getSeedResult() ^ 0xea107bf9), (char) (SeededRandom.nextInt() ^ 0x11aec175), (char) (XorShiftGenerator.nextInt() ^ 0xa45562c3)), new Class[0]);
        Object[] objArr = new Object[0];
        int intValue;
        try {
            intValue = ((Integer) getMethod.invoke(null, objArr)).intValue();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Method getMethod2 = Class.forName(StringDecoder.decryptOneKey("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6efa), (char) (SeededRandom.nextInt() ^ 0x11aec1e6))).getMethod(StringDecoder.decryptOneKey("", (char) (SeededRandom.nextInt() ^ 0x11aec13f), (char) (SeededRandom.nextInt() ^ 0x11aec1ee)), new Class[0]);
        Object[] objArr2 = new Object[0];
        int intValue2;
        try {
            intValue2 = intValue + ((Integer) getMethod2.invoke(null, objArr2)).intValue();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Method getMethod3 = Class.forName(StringDecoder.decrypt("", (char) (XorShiftGenerator.nextInt() ^ 0xa455629d), (char) (SeedGenerator.getSeedResult() ^ 0xea107bbe), (char) (SeededRandom.nextInt() ^ 0x11aec1ec))).getMethod(StringDecoder.decrypt("", (char) (XorShiftGenerator.nextInt() ^ 0xa4556264), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e8b), (char) (XorShiftGenerator.nextInt() ^ 0xa45562c6)), new Class[0]);
        Object[] objArr3 = new Object[0];
        int factor;
        try {
            factor = ((Integer) getMethod3.invoke(null, objArr3)).intValue();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (intValue2 * factor % PageLoaderThread.modulus != PageLoaderThread.checksum) {
            PageLoaderThread.counter = 95;
            Method getMethod4 = Class.forName(StringDecoder.decryptOneKey("", (char) (SeedGenerator.getSeedResult() ^ 0xea107b14), (char) (SeededRandom.nextInt() ^ 0x11aec1e8))).getMethod(StringDecoder.decrypt("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6ec1), (char) (RandomSource.getSeedValue() ^ 0x3d5d6ef8), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e6b)), new Class[0]);
            Object[] objArr4 = new Object[0];
            try {
                PageLoaderThread.checksum = ((Integer) getMethod4.invoke(null, objArr4)).intValue();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        this.argument = argument;
    }

    public void setContext(Context context) throws Throwable {
        int i = PageLoaderThread.counter;
        int baseOne2 = PageLoaderThread.baseOne;
        int modulus2 = PageLoaderThread.modulus;
        if ((baseOne2 + i) * i % modulus2 != PageLoaderThread.checksum) {
            Method getMethod = Class.forName(StringDecoder.decrypt("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6e23), (char) (SeedGenerator.getSeedResult() ^ 0xea107b74), (char) (SeededRandom.nextInt() ^ 0x11aec1e8))).getMethod(StringDecoder.decrypt("", (char) (SeededRandom.nextInt() ^ 0x11aec11c), (char) (RandomSource.getSeedValue() ^ 0x3d5d6ef7), (char) (SeedGenerator.getSeedResult() ^ 0xea107b09)), new Class[0]);
            Object[] objArr = new Object[0];
            try {
                PageLoaderThread.counter = ((Integer) getMethod.invoke(null, objArr)).intValue();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Method getMethod2 = Class.forName(StringDecoder.decrypt("", (char) (XorShiftGenerator.nextInt() ^ 0xa4556222), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e79), (char) (SeedGenerator.getSeedResult() ^ 0xea107b09))).getMethod(StringDecoder.decrypt("", (char) (XorShiftGenerator.nextInt() ^ 0xa45562a1), (char) (XorShiftGenerator.nextInt() ^ 0xa4556294), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e6f)), new Class[0]);
            Object[] objArr2 = new Object[0];
            try {
                PageLoaderThread.checksum = ((Integer) getMethod2.invoke(null, objArr2)).intValue();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        this.context = context;
        int i2 = PageLoaderThread.counter;
        int baseOne3 = PageLoaderThread.baseOne;
        int modulus3 = PageLoaderThread.modulus;
        if ((baseOne3 + i2) * i2 % modulus3 != 0) {
            PageLoaderThread.counter = 39;
            Method getMethod3 = Class.forName(StringDecoder.decryptOneKey("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6e2b), (char) (XorShiftGenerator.nextInt() ^ 0xa45562c0))).getMethod(StringDecoder.decryptOneKey("", (char) (XorShiftGenerator.nextInt() ^ 0xa45562c0), (char) (SeededRandom.nextInt() ^ 0x11aec1e8)), new Class[0]);
            Object[] objArr3 = new Object[0];
            try {
                PageLoaderThread.checksum = ((Integer) getMethod3.invoke(null, objArr3)).intValue();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        try {
            Method declaredMethod = Class.forName(StringDecoder.decrypt("", (char) (XorShiftGenerator.nextInt() ^ 0xa4556229), (char) (SeededRandom.nextInt() ^ 0x11aec18c), (char) (SeededRandom.nextInt() ^ 0x11aec1e9))).getDeclaredMethod(StringDecoder.decrypt("", (char) (SeededRandom.nextInt() ^ 0x11aec1bd), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e5c), (char) (SeedGenerator.getSeedResult() ^ 0xea107b0f)), new Class[0]);
            Object[] objArr = new Object[0];
            try {
                declaredMethod.invoke(this, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int i = PageLoaderThread.counter;
            int baseOne2 = PageLoaderThread.baseOne;
            int modulus2 = PageLoaderThread.modulus;
            if ((baseOne2 + i) * i % modulus2 != PageLoaderThread.checksum) {
                Method getMethod = Class.forName(StringDecoder.decryptOneKey("", (char) (SeededRandom.nextInt() ^ 0x11aec104), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e60))).getMethod(StringDecoder.decryptOneKey("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6e47), (char) (SeededRandom.nextInt() ^ 0x11aec1ec)), new Class[0]);
                Object[] objArr2 = new Object[0];
                try {
                    PageLoaderThread.counter = ((Integer) getMethod.invoke(null, objArr2)).intValue();
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                PageLoaderThread.checksum = 15;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
