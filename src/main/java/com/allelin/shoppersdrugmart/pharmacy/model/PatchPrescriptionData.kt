/*
 * Pairs a prescription id with a replace patch operation as one Serializable value.
 */
package com.allelin.shoppersdrugmart.pharmacy.model

import androidx.annotation.Keep

import com.allelin.shoppersdrugmart.app.network.PatchOperation

import java.io.Serializable

@Keep
data class PatchPrescriptionData(
        val prescriptionId: String,
        val patchOperation: PatchOperation.Replace
) : Serializable
