/*
 * Ignores its input pair and returns the owning RequestRefillViewModel's stepThreeData stream,
 * with each item mapped through LeadTimePairMapper. A new mapped Observable is built on each call.
 */
package app.pharmacy.refill

import account.menu.DrxUser
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import io.reactivex.Observable

private class LoadAccountsFunction(
    private val owner: RequestRefillViewModel
) :
    Function1<Pair<Unit, DrxUser>, Observable<RefillStepThreeData>> {
    override fun invoke(pair: Pair<Unit, DrxUser>) =
        owner.stepThreeData.observable.map(LeadTimePairMapper)
}
