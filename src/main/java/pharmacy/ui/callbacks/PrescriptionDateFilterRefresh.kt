package pharmacy.ui.callbacks

import androidx.navigation.fragment.findNavController
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDateFilterFragment

class PrescriptionDateFilterRefresh(
  public val fragment: PrescriptionDateFilterFragment,
) : Function1<Unit, Unit> {
  /**
   * Ignores the Unit value and only takes the user back to the filters.
   */
  public override fun invoke(it: Unit) {
    fragment.findNavController().popBackStack()
  }
}
