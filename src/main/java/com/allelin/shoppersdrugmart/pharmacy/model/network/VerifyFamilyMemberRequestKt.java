/*
 * Builds the VerifyFamilyMemberRequest body from a j value. toRequestModel converts each e in its
 * questions into a FamilyMemberVerificationQuestionAnswerRequest holding that element's
 * questionCode and answer, and the results are collected into a new list in iteration order.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.a.a.b.b.s.e;
import f.a.a.b.b.s.j;
import f.o.a.a.a.u;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VerifyFamilyMemberRequestKt {
    public static final VerifyFamilyMemberRequest toRequestData(j $receiver) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$this$toRequestData");
            throw null;
        }
        Iterable<e> questions = $receiver.questions;
        // The list is presized with u.R(questions, 10) as its initial capacity.
        ArrayList<FamilyMemberVerificationQuestionAnswerRequest> requestModels = new ArrayList<>(u.R(questions, 10));
        for (e it : questions) {
            requestModels.add(toRequestModel(it));
        }
        return new VerifyFamilyMemberRequest(requestModels);
    }

    public static final FamilyMemberVerificationQuestionAnswerRequest toRequestModel(e $receiver) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$this$toRequestModel");
            throw null;
        }
        return new FamilyMemberVerificationQuestionAnswerRequest($receiver.questionCode, $receiver.answer);
    }
}
