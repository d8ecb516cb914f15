// Stand-ins for the OneTrust consent SDK's view bindings that the app's code names
// com.onetrust.otpublishers.headless.databinding.d_2 and e_2 (the SDK is served by no registry
// here): the "all on" switch of a list header.
package com.onetrust.otpublishers.headless.databinding

import android.view.View
import android.widget.CompoundButton

class d_2(@JvmField val root: View, @JvmField val e: CompoundButton)

class e_2(@JvmField val root: View, @JvmField val b: CompoundButton)
