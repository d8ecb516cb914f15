// Stand-in for the OneTrust consent SDK's list filter that the app's code names
// com.onetrust.otpublishers.headless.UI.DataModels.k_2 (the SDK is served by no registry here).
package com.onetrust.otpublishers.headless.UI.DataModels

class k_2(@JvmField val a: String)
