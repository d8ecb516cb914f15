/*
 * On submit, navigates with a RecipientDetailsToCheckoutAction whose two arguments are both null.
 * The incoming Unit carries nothing.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RecipientDetailsFragment

class RecipientDetailsSubmitHandler(private val d1: RecipientDetailsFragment):Function1<Unit,Unit> {
@Override
override fun invoke(p1: Unit):Unit {
    val action: RecipientDetailsToCheckoutAction = RecipientDetailsToCheckoutAction(null,null)
    d1.navigateTo(action)
}
}
