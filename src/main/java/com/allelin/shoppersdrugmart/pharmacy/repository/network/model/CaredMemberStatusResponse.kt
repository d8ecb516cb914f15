/*
 * Seven link states, grouped by in-store, web and email channel, each either pending some step or
 * linked.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep

@Keep
enum class CaredMemberStatusResponse {
    INSTORE_PENDING_REGISTRATION_CAREGIVER,
    WEB_PENDING_VERIFICATION_CAREGIVER,
    EMAIL_PENDING_ACCEPTANCE_CAREDPERSON,
    EMAIL_PENDING_ACCEPTANCE_CAREGIVER,
    INSTORE_LINKED,
    WEB_LINKED,
    EMAIL_LINKED
}
