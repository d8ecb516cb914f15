/*
 * Holds a promotion as four required, non-null JSON fields and turns it into the app's Promotion
 * model through AppModelConvertible.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible
import cart.response.Promotion

@JsonClass(generateAdapter = true)
@Keep
data class PromotionResponse(
    val code: String,
    val endDate: String,
    val firedMessages: List<String>,
    val promotionType: String
) : AppModelConvertible<Promotion> {

    /**
     * Passes each property unchanged to the matching Promotion parameter.
     */
    override fun toAppModel(): Promotion {
        return Promotion(
            code = this.code,
            endDate = this.endDate,
            firedMessages = this.firedMessages,
            promotionType = this.promotionType
        )
    }
}
