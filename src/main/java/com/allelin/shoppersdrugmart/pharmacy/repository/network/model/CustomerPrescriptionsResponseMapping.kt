package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import pharmacy.model.DRxPatient

/**
 * Every converted prescription gets the same three tokens. An empty patients list gives an
 * empty result.
 */
fun CustomerPrescriptionsResponse.toAppModel(
    authToken: String,
    securityToken: String,
    userAgent: String
): List<DRxPatient> {
    return patients.map {
        DRxPatient(
            it.id,
            it.prescriptions.map {
                it.toAppModel(
                    authToken,
                    securityToken,
                    userAgent
                )
            }, it.store?.toAppModel(),
            it.paymentEnabled
        )
    }
}
