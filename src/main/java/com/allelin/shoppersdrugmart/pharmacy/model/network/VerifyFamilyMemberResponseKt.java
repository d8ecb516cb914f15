/*
 * Converts a parsed VerifyFamilyMemberResponse into an i value holding an f.a.a.b.b.s.h status,
 * one l per question and the careMemberId; the customer field is not carried over. The second
 * toAppModel overload converts each question, copying questionCode, options and questionText in
 * that order, and list order is kept.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.a.a.b.b.s.i;
import f.a.a.b.b.s.l;
import f.o.a.a.a.u;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VerifyFamilyMemberResponseKt {
    public static final i toAppModel(VerifyFamilyMemberResponse $receiver) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$this$toAppModel");
            throw null;
        }
        f.a.a.b.b.s.h verificationStatus;
        // The status is chosen by ordinal position, not by name; ordinal 2, for example, gives
        // IN_STORE_VERIFIED. Reordering the constants of VerificationStatusResponse therefore
        // changes the result silently, and an ordinal above 3 throws ha.i.
        int ordinal = $receiver.getVerificationStatus().ordinal();
        if (ordinal == 0) {
            verificationStatus = f.a.a.b.b.s.h.PERMITTED;
        } else if (ordinal == 1) {
            verificationStatus = f.a.a.b.b.s.h.NOT_PERMITTED;
        } else if (ordinal == 2) {
            verificationStatus = f.a.a.b.b.s.h.IN_STORE_VERIFIED;
        } else if (ordinal == 3) {
            verificationStatus = f.a.a.b.b.s.h.VERIFIED;
        } else {
            throw new ha.i();
        }
        Iterable<VerifyFamilyMemberQuestionsResponse> questions = $receiver.getQuestions();
        // Presized with u.R(questions, 10) as the initial capacity.
        ArrayList<l> appModels = new ArrayList<>(u.R(questions, 10));
        for (VerifyFamilyMemberQuestionsResponse it : questions) {
            appModels.add(toAppModel(it));
        }
        return new i(verificationStatus, appModels, $receiver.getCareMemberId());
    }

    public static final l toAppModel(VerifyFamilyMemberQuestionsResponse $receiver) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$this$toAppModel");
            throw null;
        }
        return new l($receiver.getQuestionCode(),
                $receiver.getOptions(), $receiver.getQuestionText());
    }

    public static final class VerifyFamilyMemberResponseKt$WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = new int[VerificationStatusResponse.values().length];

        static {
            // Indexed by ordinal: PERMITTED, NOT_PERMITTED, IN_STORE_VERIFIED, VERIFIED
            $EnumSwitchMapping$0[0] = 1;
            $EnumSwitchMapping$0[1] = 2;
            $EnumSwitchMapping$0[2] = 3;
            $EnumSwitchMapping$0[3] = 4;
        }
    }
}
