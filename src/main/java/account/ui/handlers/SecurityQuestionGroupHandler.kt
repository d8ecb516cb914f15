/*
 * Shows the pharmacy account security question group when given true and hides it when given
 * false.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

internal class SecurityQuestionGroupHandler(private val fragment: PharmacyAccountFragment) : (Boolean) -> Unit {
    override fun invoke(invoke: Boolean) { fragment.binding.securityQuestionGroup.setVisibleOrGone(invoke) }
}
