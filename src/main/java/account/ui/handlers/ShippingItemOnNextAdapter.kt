/*
 * Adapts a PublishSubject to a plain function, pushing each shipping item it receives through
 * onNext to the observers subscribed at that moment.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import io.reactivex.subjects.PublishSubject

class ShippingItemOnNextAdapter(private val subject: PublishSubject<AccountListShippingInformationItem>) : (AccountListShippingInformationItem) -> Unit {
    override fun invoke(shippingItem: AccountListShippingInformationItem) {
        subject.onNext(shippingItem)
    }
}
