/*
 * Builds the network request VerifyFamilyMemberInformationRequest from a k.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.a.a.b.b.s.k;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyFamilyMemberInformationRequestKt {
    public static final VerifyFamilyMemberInformationRequest toRequestData(k information) {
        if (information == null) {
            Intrinsics.checkNotNullParameter(null, "$this$toRequestData");
            throw null;
        }
        // The fields are passed by position: a_5, b, c and d fill caregiverId, storeId,
        // prescriptionNumber and birthdate.
        return new VerifyFamilyMemberInformationRequest(information.a_5, information.b, information.c, information.d);
    }
}
