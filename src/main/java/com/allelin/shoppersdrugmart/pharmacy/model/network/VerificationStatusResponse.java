/*
 * Lists four verification states. @Keep stops code shrinking from removing or renaming them.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import androidx.annotation.Keep;

@Keep
public enum VerificationStatusResponse {
    PERMITTED,
    NOT_PERMITTED,
    IN_STORE_VERIFIED,
    VERIFIED
}
