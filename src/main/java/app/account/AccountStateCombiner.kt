/*
 * Combines an optional signed-in user (first argument) with an account type (second argument) into
 * an optional account info record. For the main account the info comes straight from the user's
 * own fields. For a family member account it comes from the matching cared person, with a few
 * fields taken from the main user and others left empty. Arguments of any other type fail the
 * casts with ClassCastException.
 */
package app.account

import account.menu.DrxUser
import app.di5.Option
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.functions.BiFunction

class AccountStateCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1 & Any, t2: T2 & Any): R & Any {

        val drxAccountType = t2 as DRxAccountType
        val drxUserOptional = (t1 as Option<DrxUser?>).getOrNull()

        // The whole result is wrapped with toOptional. A missing user or an unmatched member
        // therefore yields an empty option, not null.
        return when (drxAccountType) {
            DRxAccountType.MainAccount -> {
                drxUserOptional?.let {
                    AccountRepository.AccountInfo(
                        accountNumber = it.userId,
                        firstName = it.firstName,
                        lastName = it.lastName,
                        phoneNumber = it.phoneNumber,
                        securityQuestion = it.securityQuestion.toOptional(),
                        autoFillEnabled = it.globalAutoFill,
                        emailSubscription = it.receiveMarketingEmail,
                        emailPickUpNotifEnabled = it.receiveEmailPickupNotification,
                        isPhoneNumberVerified = it.isVerified.toOptional()
                    )
                }
            }
            is DRxAccountType.FamilyMemberAccount -> {
                // Takes the first cared person whose careMemberId equals familyMemberId. For
                // example, with cared persons A and B and familyMemberId B, B is used. The phone
                // number still comes from the main user.
                drxUserOptional?.caredPersons?.firstOrNull { it.careMemberId == drxAccountType.familyMemberId }?.run {
                    AccountRepository.AccountInfo(
                        accountNumber = careMemberId,
                        firstName = firstName,
                        lastName = lastName,
                        phoneNumber = drxUserOptional.phoneNumber,
                        securityQuestion = Option.None,
                        autoFillEnabled = globalAutoFill,
                        emailSubscription = null,
                        emailPickUpNotifEnabled = receiveEmailPickupNotification,
                        isPhoneNumberVerified = Option.None
                    )
                }
            }
        }.toOptional() as (R & Any)

    }
}
