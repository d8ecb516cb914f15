// Stand-in for the OneTrust consent SDK's sync notice state that the app's code names
// com.onetrust.otpublishers.headless.Internal.syncnotif.c_2 (the SDK is served by no registry
// here): a is set once the notice has been dismissed.
package com.onetrust.otpublishers.headless.Internal.syncnotif

class c_2 {
    @JvmField var a: Boolean = false
}
