/*
 * Builds the network request from VerifyFamilyMemberInformationData by copying caregiverId,
 * storeId, prescriptionNumber and birthdate one-to-one, with no checks or conversion.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import pharmacy.model.VerifyFamilyMemberInformationData

/**
 * Method to convert [VerifyFamilyMemberInformationData] into [VerifyFamilyMemberInformationRequest]
 * @return [VerifyFamilyMemberInformationRequest]
 */
fun VerifyFamilyMemberInformationData.toRequestData(): VerifyFamilyMemberInformationRequest {
    return VerifyFamilyMemberInformationRequest(
        caregiverId = caregiverId,
        storeId = storeId,
        prescriptionNumber = prescriptionNumber,
        birthdate = birthdate
    )
}
