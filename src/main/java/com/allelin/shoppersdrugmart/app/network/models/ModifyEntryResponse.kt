/*
 * Holds a response made of quantities, the pwpThresholdMet flag, an optional entry and a status
 * code, and converts it field for field into the ModifiedEntry app model.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import app.mapping.AppModelConvertible
import com.squareup.moshi.JsonClass
import cart.response.ModifiedEntry

@JsonClass(generateAdapter = true)
@Keep
data class ModifyEntryResponse(
    val pwpThresholdMet: Boolean,
    val quantity: Int,
    val quantityAdded: Int,
    val entry: EntryResponse?,
    val statusCode: String
) : AppModelConvertible<ModifiedEntry> {
    /**
     * A null entry stays null; a present entry is converted through its own toAppModel.
     */
    override fun toAppModel(): ModifiedEntry {
        return ModifiedEntry(
            pwpThresholdMet = pwpThresholdMet,
            quantity = quantity,
            quantityAdded = quantityAdded,
            entry = entry?.toAppModel(),
            statusCode = statusCode
        )
    }
}
