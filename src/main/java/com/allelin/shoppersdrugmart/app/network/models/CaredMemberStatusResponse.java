/*
 * Lists the seven status constants the cared-person adapter reads and writes; @Keep stops code
 * shrinkers from removing or renaming them.
 */
package com.allelin.shoppersdrugmart.app.network.models;

import androidx.annotation.Keep;

@Keep
public enum CaredMemberStatusResponse {
    INSTORE_PENDING_REGISTRATION_CAREGIVER,
    WEB_PENDING_VERIFICATION_CAREGIVER,
    EMAIL_PENDING_ACCEPTANCE_CAREDPERSON,
    EMAIL_PENDING_ACCEPTANCE_CAREGIVER,
    INSTORE_LINKED,
    WEB_LINKED,
    EMAIL_LINKED
}
