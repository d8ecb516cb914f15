// Stand-in for the OneTrust consent SDK's model that the app's code names
// com.onetrust.otpublishers.headless.Internal.Models.a_2 (the SDK is served by no registry here):
// a pair of texts, c and b; a() reads c.
package com.onetrust.otpublishers.headless.Internal.Models

class a_2 {
    @JvmField var b: String? = null
    @JvmField var c: String? = null

    fun a(): String? = c
}
