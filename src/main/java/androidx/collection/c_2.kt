package androidx.collection

import account.menu.DrxUser
import io.reactivex.functions.BiFunction
import pharmacy.model.VerifyFamilyMember

/** The verified member's first name, from the user fetched again after its verification. */
class c_2 : BiFunction<DrxUser, VerifyFamilyMember, String> {
    override fun apply(user: DrxUser, member: VerifyFamilyMember): String =
        user.caredPersons?.firstOrNull { it.careMemberId == member.careMemberId }?.firstName.orEmpty()
}
