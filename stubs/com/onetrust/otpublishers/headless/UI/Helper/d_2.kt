// Stand-in for the OneTrust consent SDK's key helper that the app's code names
// com.onetrust.otpublishers.headless.UI.Helper.d_2 (the SDK is served by no registry here).
package com.onetrust.otpublishers.headless.UI.Helper

import android.view.KeyEvent

object d_2 {
    /** The key code of a key that is let go; 0 for a key that is pressed down. */
    @JvmStatic
    fun a(keyCode: Int, event: KeyEvent): Int = if (event.action == KeyEvent.ACTION_UP) keyCode else 0
}
