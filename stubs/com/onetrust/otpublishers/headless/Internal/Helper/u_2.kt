// Stand-in for the OneTrust consent SDK's helper that the app's code names
// com.onetrust.otpublishers.headless.Internal.Helper.u_2 (the SDK is served by no registry here).
package com.onetrust.otpublishers.headless.Internal.Helper

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData

object u_2 {
    /** The value that data holds; it must hold one. */
    @JvmStatic
    fun <T> b(data: LiveData<T>): T = data.value ?: throw IllegalStateException("No value yet")

    /** Whether a stored flag's text says true. */
    @JvmStatic
    fun u(flag: String?): Boolean = flag.toBoolean()

    /** Whether the context lays out right to left, where text keeps to the view's start. */
    @JvmStatic
    fun x(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
