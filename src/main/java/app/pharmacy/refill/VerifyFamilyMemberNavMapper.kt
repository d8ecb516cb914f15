/*
 * Converts the family member verification navigation model into the domain model: each status maps
 * to the same-named domain constant, each question is copied field by field, and careMemberId
 * passes through.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerificationStatusNav
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerifyFamilyMemberNav
import pharmacy.model.VerificationStatus
import pharmacy.model.VerifyFamilyMember
import pharmacy.model.VerifyFamilyMemberQuestions

internal object VerifyFamilyMemberNavMapper : (VerifyFamilyMemberNav) -> VerifyFamilyMember {
    override fun invoke(nav: VerifyFamilyMemberNav): VerifyFamilyMember = VerifyFamilyMember(
        verificationStatus = when (nav.verificationStatus) {
            VerificationStatusNav.PERMITTED -> VerificationStatus.PERMITTED
            VerificationStatusNav.NOT_PERMITTED -> VerificationStatus.NOT_PERMITTED
            VerificationStatusNav.IN_STORE_VERIFIED -> VerificationStatus.IN_STORE_VERIFIED
            VerificationStatusNav.VERIFIED -> VerificationStatus.VERIFIED
        },
        questions = nav.questions.map { questionNav ->
            VerifyFamilyMemberQuestions(
                questionCode = questionNav.questionCode,
                options = questionNav.options,
                questionText = questionNav.questionText
            )
        },
        careMemberId = nav.careMemberId
    )
}
