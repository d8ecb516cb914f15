/*
 * Lazily created, process-wide logger that forwards messages to Android's Log under one fixed tag,
 * and only while the public enabled flag is true. That flag starts as false. The f variants format
 * with String.format in Locale.ENGLISH, so output does not depend on the device locale, and they
 * skip formatting entirely when logging is disabled.
 */
package perf.logging;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile PerfLogger instance;

    public final PerfLogDelegate delegate;
    public boolean enabled = false;

    public PerfLogger() {
        PerfLogDelegate shared;
        // Locking on the delegate class makes every logger constructed from any thread share one
        // delegate instance.
        synchronized (PerfLogDelegate.class) {
            if (PerfLogDelegate.instance == null) {
                PerfLogDelegate.instance = new PerfLogDelegate();
            }
            shared = PerfLogDelegate.instance;
        }
        delegate = shared;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }

        return instance;
    }

    public final void debug(String str) {
        if (enabled) {
            Log.d("FirebasePerformance", str);
        }
    }

    public final void debugf(String str, Object... objArr) {
        if (enabled) {
            // A format string that does not match its arguments throws IllegalFormatException
            // here, but only while logging is enabled.
            String message = String.format(Locale.ENGLISH, str, objArr);
            Log.d("FirebasePerformance", message);
        }
    }

    public final void errorf(String str, Object... objArr) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, str, objArr);
            Log.e("FirebasePerformance", message);
        }
    }

    public final void infof(String str, Object... objArr) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, str, objArr);
            Log.i("FirebasePerformance", message);
        }
    }

    public final void warn(String str) {
        if (enabled) {
            Log.w("FirebasePerformance", str);
        }
    }

    public final void warnf(String str, Object... objArr) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, str, objArr);
            Log.w("FirebasePerformance", message);
        }
    }
}
