/*
 * Converts a successful family-member verification result into the navigation model. The status
 * maps one-to-one onto the navigation status enum, each question is copied with its code, options
 * and text, and the care member id is passed through unchanged.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerificationStatusNav
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerifyFamilyMemberNav
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerifyFamilyMemberQuestionsNav
import pharmacy.model.FamilyMemberInformationVerificationSuccess
import pharmacy.model.VerificationStatus

internal val VerifyFamilyMemberMapper: (FamilyMemberInformationVerificationSuccess) ->
VerifyFamilyMemberNav =
    { familyMemberInformationVerificationSuccess ->
        val result = familyMemberInformationVerificationSuccess.result
        val verificationStatus = when (result.verificationStatus) {
            // The when has no else branch, so a new VerificationStatus value stops compilation
            // until it is given a navigation status here.
            VerificationStatus.PERMITTED -> VerificationStatusNav.PERMITTED
            VerificationStatus.NOT_PERMITTED -> VerificationStatusNav.NOT_PERMITTED
            VerificationStatus.IN_STORE_VERIFIED -> VerificationStatusNav.IN_STORE_VERIFIED
            VerificationStatus.VERIFIED -> VerificationStatusNav.VERIFIED
        }
        val questions = result.questions.map { questionItem ->
            VerifyFamilyMemberQuestionsNav(
                questionItem.questionCode,
                questionItem.options,
                questionItem.questionText
            )
        }
        val careMemberId = result.careMemberId
        VerifyFamilyMemberNav(verificationStatus, questions, careMemberId)
    }
