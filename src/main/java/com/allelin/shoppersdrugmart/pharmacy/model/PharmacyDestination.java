/*
 * Enumerates three pharmacy navigation targets; @Keep stops the shrinker removing them.
 */
package com.allelin.shoppersdrugmart.pharmacy.model;

import androidx.annotation.Keep;

@Keep
public enum PharmacyDestination {
    MY_PRESCRIPTIONS,
    MENU,
    REFILL_PRESCRIPTION
}
