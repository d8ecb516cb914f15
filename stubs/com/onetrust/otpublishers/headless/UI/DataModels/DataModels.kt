// Stand-ins for the OneTrust consent SDK's data models that the app's code names
// com.onetrust.otpublishers.headless.UI.DataModels.a_2, i and CategoryItem (the SDK is served by
// no registry here).
package com.onetrust.otpublishers.headless.UI.DataModels

/** Banner data: its link colour (l). */
class a_2 {
    @JvmField var l: String? = null
}

/** A list entry: its id (a). */
class i(@JvmField val a: String)

/** A consent category: its id. */
class CategoryItem(val id: String)
