package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

// Its app-model mapping stands in PrescriptionHistoryResponseMapping.kt.
@JsonClass(generateAdapter = true)
data class PrescriptionHistoryResponse(
    val dispenses: List<DispensesResponse>
)
