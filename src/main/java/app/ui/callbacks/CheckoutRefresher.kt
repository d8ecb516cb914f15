/*
 * Forwards each invocation directly to the checkout step three fragment's refresh method.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutRefresher(private val fragment: CheckoutStepThreeFragment) : () -> Unit by(fragment::refresh)
