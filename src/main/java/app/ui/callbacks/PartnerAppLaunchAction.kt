package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment

/** The Quebec address dialog's link button: opens the partner (Pharmaprix) app. */
class PartnerAppLaunchAction(private val fragment: CheckoutStepOneFragment) : () -> Unit {
    override fun invoke() = OpenPharmaprixAppLambda(fragment).invoke(Unit)
}
