/*
 * Translates a network refill status into the g constant with the same name.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.a.a.b.b.s.g;

import ha.i;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extension functions for refill status type response
 */
public final class PrescriptionRefillStatusTypeResponseKt {
    /**
     * Switches on the ordinal, so cases 0 through 9 follow the enum's declaration order, and
     * reordering or inserting constants there shifts the mapping. All ten current constants are
     * covered, so default is reached only if constants are added. A null status is rejected by the
     * Kotlin null-parameter check.
     */
    public static final g toAppModel(PrescriptionRefillStatusTypeResponse prescriptionRefillStatusTypeResponse) {
        if (prescriptionRefillStatusTypeResponse != null) {
            switch (prescriptionRefillStatusTypeResponse.ordinal()) {
                case 0:
                    return g.READY_FOR_REFILL;
                case 1:
                    return g.READY_FOR_PICKUP;
                case 2:
                    return g.REFILL_REQUESTED;
                case 3:
                    return g.READY_FOR_REFILL_ON;
                case 4:
                    return g.EXPIRED;
                case 5:
                    return g.PARTIAL_QUANTITY_REMAINING;
                case 6:
                    return g.READY_FOR_REFILL_NO_DISPENSE;
                case 7:
                    return g.RENEWAL_REQUIRED;
                case 8:
                    return g.LOG_ON_HOLD;
                case 9:
                    return g.UNABLE_TO_REFILL_ONLINE;
                default:
                    throw new i();
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "$this$toAppModel");
            throw null;
        }
    }
}
