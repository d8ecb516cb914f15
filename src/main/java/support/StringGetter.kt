package support

import android.text.format.DateUtils
import app.crash.CrashData

/**
 * How long ago a time was, as a review card shows its posting date ("3 days ago"), in the device's language.
 */
class StringGetter(
    private val getString: (Int) -> String,
    private val logCrash: (CrashData) -> Unit
) : (Long) -> String {
    override fun invoke(time: Long): String =
        DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
}
