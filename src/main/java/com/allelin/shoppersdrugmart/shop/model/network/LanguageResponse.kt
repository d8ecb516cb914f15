/*
 * Holds one language entry read through Moshi and converts it to the app's Language model, mapping
 * isocode to isoCode and copying active, name and nativeName unchanged.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.Language
import app.mapping.AppModelConvertible
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageResponse(
    var active: Boolean,
    var isocode: String,
    var name: String,
    var nativeName: String
) : AppModelConvertible<Language> {
    override fun toAppModel(): Language {
        return Language(
            active = active,
            isoCode = isocode,
            name = name,
            nativeName = nativeName
        )
    }

}
