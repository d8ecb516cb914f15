/*
 * Returns true only when the given account step is the shipping information step.
 */
package app.account

import app.account.list.AccountStep

internal object ShippingInfoSectionCheck : Function1<AccountStep, Boolean> {
    
    override fun invoke(it: AccountStep) = it == AccountStep.SHIPPING_INFORMATION
    
}
