/*
 * Carries address, postal code, CVN and fraud filter check results as strings.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

data class HppVerificationData(
    val addressLine1Check: String,
    val addressPostalCodeCheck: String,
    val cvnCheck: String,
    val fraudFilterResults: String
)
