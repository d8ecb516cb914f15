/*
 * Refill status values from the network; toAppModel maps them by ordinal, so declaration order
 * matters.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

public enum PrescriptionRefillStatusTypeResponse {
    READY_FOR_REFILL,
    READY_FOR_PICKUP,
    REFILL_REQUESTED,
    READY_FOR_REFILL_ON,
    EXPIRED,
    PARTIAL_QUANTITY_REMAINING,
    READY_FOR_REFILL_NO_DISPENSE,
    RENEWAL_REQUIRED,
    LOG_ON_HOLD,
    UNABLE_TO_REFILL_ONLINE
}
