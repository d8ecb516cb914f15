package app.dashboard2

import android.os.Build

/** Checks of the Android version that the app runs on. */
object DeviceUtils {
    /** From Android 13, posting notifications needs the user's runtime grant. */
    fun isAndroid13orLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
