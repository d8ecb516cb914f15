package app.account

import app.accountlist.AccountListPaymentInformationItem
import kotlin.jvm.internal.Lambda

/**
 * Returns the item's paymentId, widened to Any? by the declared return type.
 */
object ValueSelector : Lambda<Any?>(1), Function1<AccountListPaymentInformationItem, Any?> {
    override fun invoke(item: AccountListPaymentInformationItem) = item.paymentId
}
