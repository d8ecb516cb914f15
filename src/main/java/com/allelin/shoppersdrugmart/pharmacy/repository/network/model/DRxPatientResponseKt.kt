/*
 * Maps network prescription responses to the app's DRxPrescription model, copying fields across
 * and attaching a drug image request. The request is built from caller-supplied tokens and the
 * prescription's DIN. The status is converted by a private helper that also maps its type and
 * parses the optional status date.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.allelin.shoppersdrugmart.common.model.DrugImageRequest
import com.allelin.shoppersdrugmart.common.model.create
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException
import pharmacy.model.DRxPrescription
import pharmacy.model.DRxPrescriptionStatus
import support.StoreTimeFormats

/**
 * Fields are copied by name except numFillsLeft, which becomes numRefillsLeft; the three token
 * arguments are used only to build drugImageRequest.
 */
fun DRxPrescriptionResponse.toAppModel(
    authToken: String,
    securityToken: String,
    userAgent: String,
) = DRxPrescription(
    id = id,
    status = status.toAppModel(),
    storeId = storeId,
    chemicalName = chemicalName,
    brandName = brandName,
    prescriptionNumber = prescriptionNumber,
    refillQuantity = refillQuantity,
    numRefillsLeft = numFillsLeft,
    din = din,
    drugImageRequest = DrugImageRequest.create(
        authToken = authToken,
        securityToken = securityToken,
        userAgent = userAgent,
        din = din,
    ),
    remainingQuantity = remainingQuantity,
    isAutoFillOn = isAutoFillOn,
    isAutoFillEligible = isAutoFillEligible,
    nextAutoFillDate = nextAutoFillDate,
    prescriberName = prescriberName,
    lastFillDate = lastFillDate,
    nextFillDate = nextFillDate,
    direction = direction,
    isReminderOn = isReminderOn,
    isReminderEnabled = isReminderEnabled,
    dosageForm = dosageForm,
    archived = archived,
)

/**
 * The date ends up null when the response has none or when it cannot be parsed.
 */
private fun DRxPrescriptionStatusResponse.toAppModel() = DRxPrescriptionStatus(
    isFillable = isFillable,
    label = label,
    labelDescription = labelDescription,
    toolTipText = toolTipText,
    type = type.toAppModel(),
    date = date?.let { string ->
        try {
            // The text is parsed with the server date format from StoreTimeFormats.
            LocalDate.parse(string, StoreTimeFormats.serverDateFormatter)
        } catch (e: DateTimeParseException) {
            // Only DateTimeParseException is caught, so one malformed date yields a null status
            // date instead of failing the whole prescription mapping.
            null
        }
    }
)
