package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

import pharmacy.model.Dispenses

@JsonClass(generateAdapter = true)
data class PrescriptionHistoryResponse(
    val dispenses: List<DispensesResponse>
) {
    /**
     * Every dispense gets the same three tokens; an empty list maps to an empty list.
     */
    fun toAppModel(authToken: String, securityToken: String, userAgent: String): List<Dispenses> =
        dispenses.map { it.toAppModel(authToken, securityToken, userAgent) }
}
