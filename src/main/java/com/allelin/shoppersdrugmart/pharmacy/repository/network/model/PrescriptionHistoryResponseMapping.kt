package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import pharmacy.model.Dispenses
import app.mapping.TextFormatter
import com.allelin.shoppersdrugmart.common.model.DrugImageRequest
import com.allelin.shoppersdrugmart.common.model.create
import pharmacy.model.Store

/**
 * Every dispense gets the same three tokens; an empty list maps to an empty list.
 */
fun PrescriptionHistoryResponse.toAppModel(authToken: String, securityToken: String, userAgent: String): List<Dispenses> =
    dispenses.map { it.toAppModel(authToken, securityToken, userAgent) }

/**
 * Null brandName, dispenseDate and din become empty strings, but the image request gets the raw
 * din, which may still be null.
 */
fun DispensesResponse.toAppModel(
    authToken: String,
    securityToken: String,
    userAgent: String
) = Dispenses(
    brandName = brandName ?: "",
    chemicalName = chemicalName,
    dispenseDate = dispenseDate ?: "",
    isArchive = isArchive,
    prescriberName = prescriberName,
    prescriptionId = prescriptionId,
    prescriptionNumber = prescriptionNumber,
    quantityDispensed = quantityDispensed,
    din = din ?: "",
    drugImageRequest = DrugImageRequest.create(
        authToken,
        securityToken,
        userAgent,
        din
    ),
    store = store.toAppModel()
)

/**
 * A null phoneNumber becomes an empty string, and storeName is passed through
 * TextFormatter.stripStoreName.
 */
private fun StoreResponse.toAppModel() = Store(
    address = address.toAppModel(),
    id = id,
    phoneNumber = phoneNumber ?: "",
    storeName = TextFormatter.stripStoreName(storeName)
)
