/*
 * On each event, resolves the learn more title and content strings from the fragment's resources
 * and navigates to the learn more screen with both as arguments.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment
import kotlin.jvm.internal.Lambda

// Opens the "learn more" screen with its title and content
internal class PharmacyLearnMoreAction(val fragment : PharmacyVerificationStepOneConsolidationFragment) : Lambda<Unit>(1), Function1<Unit?, Unit> {
  override fun invoke(it : Unit?) : Unit {
    // A null event makes this cast throw before any navigation.
    it as Unit
    with(fragment) {
      val title = getString(R.string.pharmacy_account_learn_more_title)
      val message = getString(R.string.pharmacy_account_learn_more_content)
      fragment.navigate(ConsolidationToLearnMoreDirections(title, message))
    }
  }
}
