// Stand-in base for the OneTrust consent SDK's dialog pages (the SDK is served by no registry
// here): s(manager, tag) shows the page, as the app's code calls it.
package com.onetrust.otpublishers.headless.UI.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class OTDialogFragment : DialogFragment() {
    fun s(manager: FragmentManager, tag: String) {
        show(manager, tag)
    }
}
