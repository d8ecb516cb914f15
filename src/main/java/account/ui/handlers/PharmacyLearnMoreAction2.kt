/*
 * Opens the learn-more dialog from the pharmacy account screen. The title and body come from
 * string resources, which are read again on each call.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PharmacyLearnMoreAction(private val fragment: PharmacyAccountFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val title = fragment.getString(R.string.pharmacy_account_learn_more_title)
        val content = fragment.getString(R.string.pharmacy_account_learn_more_content)
        fragment.navigate(LearnMoreDialogArgs(title, content))
    }
}
