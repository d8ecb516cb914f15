// Stand-in for the OneTrust consent SDK's vendor list state that the app's code names
// com.onetrust.otpublishers.headless.UI.viewmodel.c_2 (the SDK is served by no registry here):
// the vendor mode shown (k) and whether all its vendors are switched on (l).
package com.onetrust.otpublishers.headless.UI.viewmodel

import androidx.lifecycle.MutableLiveData

class c_2 {
    class AllOn {
        var checked = false
            private set

        fun k(checked: Boolean) {
            this.checked = checked
        }
    }

    @JvmField val k = MutableLiveData("iab")
    @JvmField val l = AllOn()
}
