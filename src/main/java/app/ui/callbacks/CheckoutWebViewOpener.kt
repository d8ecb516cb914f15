/*
 * Passes each WebViewData straight to the checkout step three fragment's openWebView through a
 * bound method reference.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutWebViewOpener(private val fragment: CheckoutStepThreeFragment) : (WebViewData) -> Unit by(fragment::openWebView)
