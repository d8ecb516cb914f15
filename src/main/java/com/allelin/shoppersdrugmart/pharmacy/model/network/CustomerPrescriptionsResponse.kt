/*
 * Converts the prescriptions response into app Patient entities: each patient keeps its id, its
 * prescriptions are converted using both tokens, and its store is converted as well.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass
import pharmacy.data.model.app.entity.Patient

@JsonClass(generateAdapter = true)
data class CustomerPrescriptionsResponse(
    val patients: List<DRxPatientResponse>
) {
    fun toAppModel(authToken: String, securityToken: String): List<Patient> {
        return patients.map { patient ->
            val prescriptions = patient.prescriptions.map { it.toAppModel(authToken, securityToken) }
            Patient(patient.id, prescriptions, patient.store.toAppModel())
        }
    }
}
