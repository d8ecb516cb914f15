// Stand-in for the OneTrust consent SDK's UI event that the app's code names
// com.onetrust.otpublishers.headless.Internal.Event.b_2 (the SDK is served by no registry here):
// what happened (its type), to what id (b), with what value (c, 1 on and 0 off), in which mode (e).
package com.onetrust.otpublishers.headless.Internal.Event

class b_2(@JvmField val type: Int) {
    @JvmField var b: String? = null
    @JvmField var c: Int = 0
    @JvmField var e: String? = null
}

/** Hears the consent screens' UI events. */
fun interface UIEventListener {
    fun a(event: b_2)
}
