/*
 * Lists four verification states; @Keep stops the shrinker renaming or removing them.
 */
package com.allelin.shoppersdrugmart.pharmacy.model;

import androidx.annotation.Keep;

@Keep
public enum VerificationStatusNav {

    PERMITTED,
    NOT_PERMITTED,
    IN_STORE_VERIFIED,
    VERIFIED
}
