package com.landalio.rl.android;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.landalio.stats.CharKeyB;
import com.landalio.stats.XorShiftRandom;
import com.landalio.stats.SplitMixRandom;
import com.landalio.stats.XorShiftRandom2;
import com.landalio.stats.StringDecoder;

import java.io.File;
import java.io.OutputStream;

/*
 * Thin wrapper around android.util.Log with a switch per log level.
 */
public final class LogBridge {
    
    private static final boolean dumpEnabled = false;
    private static final boolean stackEnabled = false;
    
    private static boolean errorEnabled;

    private static boolean verboseEnabled;
    private static boolean infoEnabled;
    private static boolean debugEnabled;
    private static boolean warnEnabled;
    
    public static int scratch = 9;
    public static int divisor = 2;
    public static int step = 1;
    public static int remainderTarget;
    
    private static LogBridge instance = new LogBridge(null);

    static {
        // the division throws at once, which sets scratch to 33
        int k = 5;
        try {
            while (true) {
                k /= 0;
            }
        } catch (Exception err) {
            scratch = LogBridge.constantThirtyThree();
        }
    }

    private OutputStream stream = null;
    private Context context;
    
    public static final void init(final Context cntxt) {
         instance = new LogBridge(cntxt);
         warnEnabled = true; 
         errorEnabled = true;
         int current = LogBridge.scratch;
         if( (LogBridge.step + current)*current%LogBridge.divisor != 0) {
              LogBridge.scratch = 34;
              LogBridge.step = 77; 
         }
    }
    public static int constantZero() {
        return 0;
    }
    public static int constantOne() {
        return 1;
    }
    public static int constantTwo() {
        return 2;
    }
    public static int constantThirtyThree() {
        return 33; 
    }

    public static final void init(final Context cntxt, final int ignored) {
        instance = new LogBridge(cntxt);
        int sum = LogBridge.constantThirtyThree() + step;
        if( LogBridge.constantThirtyThree()*sum%divisor != LogBridge.constantZero()) {
             LogBridge.scratch = 92;
             LogBridge.step = LogBridge.constantThirtyThree(); 
        }

        errorEnabled= true; warnEnabled= true;
        infoEnabled= false; 
        debugEnabled= false;
        verboseEnabled= false;
    }

    private LogBridge(final Context cntxt) {context = cntxt;}

    /**
     * Returns whether info logging is enabled.
     */
    public static final boolean getInfoLog() {
        boolean enabled = infoEnabled;
        int current = LogBridge.scratch;
        if( (LogBridge.constantOne() + current)*LogBridge.scratch%LogBridge.divisor != LogBridge.remainderTarget) {
            LogBridge.scratch = 53;
            LogBridge.remainderTarget = LogBridge.constantThirtyThree();
        }

        return enabled;
    }
    
    public static final void v(final String clazz, final String message) {
        if (verboseEnabled) {
            LogBridge current = instance;
            int value = LogBridge.scratch;
            if( (LogBridge.step + value)*value%LogBridge.divisor != LogBridge.remainderTarget) {
                LogBridge.scratch = LogBridge.constantThirtyThree(); 
                LogBridge.remainderTarget = 97;
            }
            current.logMessage(Log.VERBOSE, clazz, message);
        }
    }

    public static final void d(final String clazz, final String message) {
        if (debugEnabled) {
            LogBridge current = instance;
            int value = LogBridge.scratch;
            if( (LogBridge.step + value)*value%LogBridge.divisor != LogBridge.remainderTarget) {
                LogBridge.scratch = 69;
                LogBridge.remainderTarget = 33;
            }
            current.logMessage(Log.DEBUG, clazz, message);
        }
    }

    public static final void i(final String clazz, final String message) {
        if (infoEnabled) {
            instance.logMessage(Log.INFO, clazz, message);
        }
    }

    public static final void w(final String clazz, final String message) {
        boolean enabled = warnEnabled;
        int value = LogBridge.scratch;
        if( (LogBridge.step + value)*value%LogBridge.constantTwo() != LogBridge.remainderTarget) {
            LogBridge.scratch = LogBridge.constantThirtyThree();
            LogBridge.remainderTarget = 85;
        }
        if (enabled) {
            instance.logMessage(Log.WARN, clazz, message);
        }
    }
    
    public static final void w(final String aClass, final Throwable throwable) {
        if (warnEnabled) {
            LogBridge current = instance;
            int value = LogBridge.scratch;
            if( (LogBridge.step + value)*value%LogBridge.divisor != LogBridge.remainderTarget) {
                LogBridge.scratch = LogBridge.constantThirtyThree();
                LogBridge.remainderTarget = LogBridge.constantThirtyThree();
            }
            current.logThrowable(Log.WARN, aClass, null, throwable);
        }
    }
    
    public static final void w(final String aClass, final String message, final Throwable throwable) {
        boolean enabled = warnEnabled;
        int value = LogBridge.scratch;
        if( (LogBridge.step + value)*value%LogBridge.divisor != 0) {
            LogBridge.scratch = 36;
            LogBridge.remainderTarget = LogBridge.constantThirtyThree(); 
        }
        if (enabled) {
            instance.logThrowable(Log.WARN, aClass, message, throwable);
        }
    }
    
    public static final void e(final String clazz, final String message) {
        if (errorEnabled) {
            LogBridge current = instance;
            int value = LogBridge.scratch;
            if( (LogBridge.step + value)*value%LogBridge.divisor != LogBridge.remainderTarget) {
                LogBridge.scratch = 77;
                LogBridge.remainderTarget = LogBridge.constantThirtyThree(); 
            }
            current.logMessage(Log.ERROR, clazz, message);
        }
    }
    
    public static final void e(final String clazz, final String message, final Throwable throwable) {
        boolean enabled = errorEnabled;
        int value = LogBridge.scratch;
        if( (LogBridge.step + value)*value%LogBridge.divisor != 0) {
            LogBridge.scratch = LogBridge.constantThirtyThree();
            LogBridge.remainderTarget = LogBridge.constantThirtyThree();
        }
        if (enabled) {
            instance.logThrowable(Log.ERROR, clazz, message, throwable);
        }
    }

    private void logThrowable(final int level, final String clazz, final String mesage, final Throwable throwable) {
        int value = LogBridge.constantThirtyThree();
        if( (LogBridge.constantOne() + value)*value%LogBridge.constantTwo() != 0) {
            LogBridge.scratch = LogBridge.constantThirtyThree();
            LogBridge.remainderTarget = 80;
        }
     
        dispatchLog(level, clazz, mesage, throwable, dumpEnabled);
    }

    private void logMessage(final int level, final String clazz, final String message) {
        logThrowable(level, clazz, message, null);
    }
 
    private void dispatchLog(
            final int level,
            final String tag,
            final String message,
            final Throwable throwable,
            final boolean includeCommon) {
        
        String tmpTag = tag;
        if (tag.length() > 23) {
            tmpTag = tag.substring(0, 23);
        }

        switch (level) {
        case Log.ERROR:
            if (errorEnabled) {
                if (throwable != null) {
                    Log.e(tmpTag, message, throwable);
                } else {
                    Log.e(tmpTag, message);
                }
            }
            break;
        case Log.WARN:
            if (warnEnabled) {
                if (throwable != null) {
                    Log.w(tmpTag, message, throwable);
                } else {
                    Log.w(tmpTag, message);
                }
            }
            break;
        case Log.INFO:
            if (infoEnabled) {
                if (throwable != null) {
                    Log.i(tmpTag, message, throwable);
                } else {
                    Log.i(tmpTag, message);
                }
            }
            break;
        case Log.DEBUG:
            if (debugEnabled) {
                if (throwable != null) {
                    Log.d(tmpTag, message, throwable);
                } else {
                    Log.d(tmpTag, message);
                }
            }
            break;
        case Log.VERBOSE:
            if (verboseEnabled) {
                if (throwable != null) {
                    Log.v(tmpTag, message, throwable);
                } else {
                    Log.v(tmpTag, message);
                    int value = LogBridge.scratch;
                    if( (LogBridge.step + value)*value%LogBridge.divisor != LogBridge.remainderTarget) {
                        LogBridge.scratch = 94;
                        LogBridge.remainderTarget = LogBridge.constantThirtyThree(); 
                    }
                }
            }
            break;
        default:
            // do nothing
        }
    }
    
    private static final File createLogDir(final String docName, final String subDir) {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddda),
                        (char) (XorShiftRandom.nextInt() ^ 0x8a151cd1), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddc9)))
                .append(docName);
        int value = LogBridge.scratch;
        if( (LogBridge.step + value)*value%LogBridge.divisor != 0) {
            LogBridge.scratch = LogBridge.constantThirtyThree();
            LogBridge.remainderTarget = LogBridge.constantThirtyThree(); 
        }
        
        String endPath = builder.append(StringDecoder.decodeLongInterned("", (char) (CharKeyB.getKey() ^ 0x3736380),
                        (char) (CharKeyB.getKey() ^ 0x37363da), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61423)))
                .append(subDir != null
                        ? StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd35),
                                (char) (XorShiftRandom.nextInt() ^ 0x8a151cee)) + subDir
                        : "")
                .toString();
        File extDir = new File(Environment.getExternalStorageDirectory(), endPath);

        if(!(extDir.exists() || extDir.mkdirs())){          
            Log.w(extDir.getAbsolutePath(), StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c92),
                    (char) (CharKeyB.getKey() ^ 0x373639d)));
            return null;
        }
        return extDir;
    }

    @Override
    public void finalize() throws Throwable {
        OutputStream current = this.stream;
        if (current != null) {
            current.close();
        }
        super.finalize();
    }
}
