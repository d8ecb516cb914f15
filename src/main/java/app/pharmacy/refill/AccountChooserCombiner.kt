/*
 * Builds a PrescriptionsHistoryAccountSelector from a UserInfo and an Int count, as an RxJava
 * BiFunction: initials and name come from the profile, and the header text is the injected
 * formatter applied to the count.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.accountchoosercomponent.AccountChooserComponent
import io.reactivex.functions.BiFunction
import pharmacy.autopay.PrescriptionsHistoryAccountSelector
import pharmacy.autopay.UserInfo

class AccountChooserCombiner<T1, T2, R>(private val headerFormatter: (Int) -> String) : BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1 & Any, t2: T2 & Any): R & Any {
        // Callers must pass a UserInfo first and an Int second; any other types throw
        // ClassCastException on these casts.
        val currentProfile = t1 as UserInfo
        val count = t2 as Int
        val state =
            AccountChooserComponent.State(
                currentProfile.userNameInitials,
                headerFormatter.invoke(count),
                currentProfile.userName
            )
        return PrescriptionsHistoryAccountSelector(state) as (R & Any)
    }
}
