package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass
import f.a.a.b.b.i as PrescriptionHistory

/**
 * JSON response holding the dispenses of a patient's prescription history
 */

@JsonClass(generateAdapter = true)
data class PrescriptionHistoryResponse(
    val dispenses: List<DispensesResponse>
) {
    /**
     * Keeps dispense order, passes both tokens unchanged to every entry; empty dispenses gives
     * empty.
     */
    fun toAppModel(authToken: String, securityToken: String): List<PrescriptionHistory> =
        dispenses.map {
            it.toAppModel(authToken, securityToken)
        }
}
