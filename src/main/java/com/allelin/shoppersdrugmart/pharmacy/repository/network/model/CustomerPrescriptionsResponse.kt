package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

// Its app-model mapping stands in CustomerPrescriptionsResponseMapping.kt.
@JsonClass(generateAdapter = true)
data class CustomerPrescriptionsResponse(
    val patients: List<DRxPatientResponse>
)
