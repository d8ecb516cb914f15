/*
 * Switches the pharmacy screen to its down state by hiding the list and showing the down view with
 * the down message. The Unit input is only a signal, and nothing here shows the list again.
 */
package pharmacy.ui.callbacks

import android.view.View
import android.widget.TextView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment

internal class PharmacyDownViewLambda(
  private val fragment: PharmacyFragment
) : Function1<Unit, Unit> {
  override operator fun invoke(it: Unit) {
    val binding = fragment.binding
    binding.pharmacyRecyclerView.visibility = View.GONE
    binding.pharmacyDownView.run {
      root.visibility = View.VISIBLE
      (sdmCategoryBoostDescText as TextView).text = fragment.getString(R.string.app_sdm_down_desc)
    }
  }
}
