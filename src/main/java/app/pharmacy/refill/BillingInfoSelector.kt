package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxBillingInfo
import io.reactivex.functions.BiFunction

/** On a continue click, the billing information that the form holds. */
class BillingInfoSelector : BiFunction<Unit, DRxBillingInfo, DRxBillingInfo> {
    override fun apply(click: Unit, billingInfo: DRxBillingInfo): DRxBillingInfo = billingInfo
}
