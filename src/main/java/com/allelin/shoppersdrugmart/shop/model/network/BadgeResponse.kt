/*
 * Holds a badge with a required name and an optional uid, and converts it to a BeautyBadge with
 * the same two values.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class BadgeResponse(
    val name: String,
    val uid: String?
) {
    fun toAppModel(): BeautyBadge = BeautyBadge(
        name = name,
        uid = uid
    )
}
