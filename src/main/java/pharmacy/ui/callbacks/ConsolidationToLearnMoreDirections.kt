/*
 * Describes the navigation from the first consolidation verification step to a learn-more
 * destination, carrying a header and details text as string arguments.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

data class ConsolidationToLearnMoreDirections(
    val header: String,
    val detailsText: String
) : NavDirections {
  override val actionId: Int get() =
      R.id.action_pharmacyVerificationStepOneConsolidationFragment_to_pharmacyLearnMoreFragment2

  @Suppress("CHECKRESULT")
  override val arguments: Bundle get() {
    // A new Bundle is built on every read. The receiving side can only find the values under the
    // exact keys "header" and "detailsText".
    val result = Bundle()
    result.putString("header", this.header)
    result.putString("detailsText", this.detailsText)
    return result
  }

  /**
   * Reports the navigation action name instead of the data class name.
   */
  override fun toString(): String =
      "ActionPharmacyVerificationStepOneConsolidationFragmentToPharmacyLearnMoreFragment2(header=$header, detailsText=$detailsText)"
}
