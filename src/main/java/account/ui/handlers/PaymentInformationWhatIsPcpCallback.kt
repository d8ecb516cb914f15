/*
 * On each Unit it opens the pcpWhatIsPCPay destination in the main tab, with isCheckout set to
 * false in its Bundle.
 */
package account.ui.handlers

import androidx.core.os.bundleOf
import com.allelin.shoppersdrugmart.R
import account.MainContentFragment
import com.allelin.shoppersdrugmart.account.ui.PaymentInformationFragment

class PaymentInformationWhatIsPcpCallback(
    private val fragment: PaymentInformationFragment
) : (Unit) -> Unit by { fragment.navigateMainTab(R.id.pcpWhatIsPCPay, bundleOf("isCheckout" to false)) }
