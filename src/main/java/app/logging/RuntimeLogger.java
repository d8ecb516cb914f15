/*
 * Builds log tags with a fixed prefix and writes debug or error lines to the Android log only when
 * that tag is loggable at the level; both log methods pass their tag through tagFor first.
 */
package app.logging;

import android.os.Build;
import android.util.Log;

public final class RuntimeLogger {

    public static String tagFor(String tag) {
        String result = "TRuntime.".concat(tag);
        // Log tags were limited to 23 characters before Android O
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // The prefix is 9 characters, so on older releases any tag longer than 14 characters
            // is cut to fit.
            if (result.length() > 23)
                result = result.substring(0, 23);
        }
        return result;
    }

    public static void logDebug(String tag, Object obj, String msg){
        String tagName = tagFor(tag);

        if (Log.isLoggable(tagName, Log.DEBUG)){
            // msg is a format string whose placeholder is filled by obj.
            Log.d(tagName, String.format(msg, obj));
        }
    }

    public static void logError(String tag, String msg, Exception ex){
        String tagName = tagFor(tag);

        if (Log.isLoggable(tagName, Log.ERROR))
            Log.e(tagName, msg, ex);
    }
}
