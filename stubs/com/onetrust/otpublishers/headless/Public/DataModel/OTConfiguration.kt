// Stand-in for com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration (OneTrust
// consent SDK, which no registry here serves): typefaces that the consent screens use, by name.
package com.onetrust.otpublishers.headless.Public.DataModel

import android.graphics.Typeface

class OTConfiguration(private val typefaces: Map<String, Typeface> = emptyMap()) {
    /** The typeface given for fontName, if any. */
    fun getOtTypeFaceMap(fontName: String): Typeface? = typefaces[fontName]
}
