/*
 * Writes debug messages to logcat under a tag made of a fixed prefix and a level name, each
 * message tagged with the calling file, method and line, as in "[OfferView.bind:42] text". init
 * must run before debug, because debug reads the single instance's prefix and debuggable flag and
 * would otherwise dereference a null instance.
 */
package pco.offers.utils;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.util.Locale;

public final class Logger {
    //region Instance
    private static Logger _instance;
    //endregion

    //region Private fields
    private boolean isDebuggable;
    private String logPrefix;
    private int logPrefixLength;
    //endregion

    //region Public methods
    public static void debug(final String message) {
        String logTag = DEBUG_TAG;
        String mClassName = "";
        String mMethodName = "";
        int mLineNumber = 0;
        String mFileName = "";
        // Element 0 is debug itself, so element 1 is the caller whose file, method and line go
        // into the message.
        StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
        if (stackTraceElements != null && stackTraceElements.length > 1) {
            mClassName = stackTraceElements[1].getClassName();
            mMethodName = stackTraceElements[1].getMethodName();
            mLineNumber = stackTraceElements[1].getLineNumber();
            mFileName = stackTraceElements[1].getFileName();
        }
        final StringBuilder fullLogTag = new StringBuilder(_instance.logPrefix);
        // Keeps the prefix plus the tag within MAX_LOG_TAG_LENGTH; with the three-letter prefix, a
        // tag over 20 characters is cut to 19, while "debug" passes whole and gives "SDMdebug".
        if (logTag.length() > MAX_LOG_TAG_LENGTH - _instance.logPrefixLength) {
            fullLogTag.append(logTag.substring(0, MAX_LOG_TAG_LENGTH - _instance.logPrefixLength - 1));
        } else {
            fullLogTag.append(logTag);
        }
        logTag = fullLogTag.toString();
        // Debuggable builds always log; other builds log only when the tag's DEBUG level is
        // enabled, for example through a system log property.
        if (_instance.isDebuggable || Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(Locale.ENGLISH,
                    "[%1$s.%2$s:%3$s] %4$s",
                    mFileName == null ? "" : mFileName.replace(".java", ""),
                    mMethodName == null ? "" : mMethodName,
                    mLineNumber,
                    message));
        }
    }

    public static void init(ApplicationInfo applicationInfo) {
        // create instance
        _instance = new Logger();
        // Set prefix for log tags
        _instance.logPrefix = "SDM";
        _instance.logPrefixLength = _instance.logPrefix.length();
        // Determine if application is debuggable
        _instance.isDebuggable = 0 != (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }
    //endregion

    //region Implementation
    private static final int MAX_LOG_TAG_LENGTH = 23;
    private static final String VERBOSE_TAG = "verbose";
    private static final String DEBUG_TAG = "debug";
    private static final String INFO_TAG = "info";
    private static final String WARNING_TAG = "warning";
    private static final String ERROR_TAG = "error";
    //endregion
}
