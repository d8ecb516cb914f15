// Stand-ins for the OneTrust consent SDK's UI property holders that the app's code names
// com.onetrust.otpublishers.headless.UI.UIProperty.a_2 ... l_2 (the SDK is served by no registry
// here): the texts, colours, fonts and links that the consent screens are drawn with, as the
// app's code reads and merges them.
package com.onetrust.otpublishers.headless.UI.UIProperty

/** A label: its texts a, b, c, d and f. */
class a_2 {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var f: String? = null
}

/** A text: its font (a), alignment (b), colour (c), shown flag (d) and the text itself (e). */
class b_2 {
    @JvmField var a: e_2 = e_2()
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
}

/** A title: its font (a) and texts b, c, f, g, h; a() reads g and c() reads c. */
class c_2 {
    @JvmField var a: e_2 = e_2()
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var f: String? = null
    @JvmField var g: String? = null
    @JvmField var h: String? = null

    fun a(): String? = g

    fun c(): String? = c
}

/** A section: its title (f) and texts a to e. */
class d_2 {
    @JvmField var f: c_2 = c_2()
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
}

/** A font: its family (a), size (b), Typeface style (c, -1 for the view's own) and name (d). */
class e_2 {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: Int = -1
    @JvmField var d: String? = null
}

/** A link: its text (a). */
class f_2 {
    @JvmField var a: b_2 = b_2()
}

/** Vendor texts a to e. */
class j_2 {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
}

/** A screen: its text b, buttons c, e and g, link l and title n. */
class k_2 {
    @JvmField var b: String? = null
    @JvmField var c: b_2 = b_2()
    @JvmField var e: b_2 = b_2()
    @JvmField var g: b_2 = b_2()
    @JvmField var l: a_2 = a_2()
    @JvmField var n: c_2 = c_2()
}

/** An icon: whether its link is underlined (a) and its colour (b). */
class l_2 {
    @JvmField var a: Boolean = true
    @JvmField var b: String? = null
}
