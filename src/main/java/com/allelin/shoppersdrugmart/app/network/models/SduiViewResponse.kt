/*
 * Holds an optional id, headline and theme and a required layout, and is decoded by Moshi's
 * generated adapter. Equality, hashing and the text form are written by hand over all four
 * properties, in the way a data class would build them.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SduiViewResponse(
    val id: String? = null,
    val headline: String? = null,
    val theme: Theme? = null,
    val layout: Layout,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SduiViewResponse) return false

        if (id != other.id) return false
        if (headline != other.headline) return false
        if (theme != other.theme) return false
        if (layout != other.layout) return false

        return true
    }

    override fun hashCode(): Int {
        // Null properties hash as 0 and each step multiplies by 31, so two responses that are
        // equal by equals always share a hash.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (theme?.hashCode() ?: 0)
        result = 31 * result + layout.hashCode()
        return result
    }

    override fun toString(): String = "SduiViewResponse(id=$id, headline=$headline, theme=$theme, layout=$layout)"
}
