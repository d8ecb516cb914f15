package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDateFilterFragment

class PrescriptionDateFilterRefresh(
  public val fragment: PrescriptionDateFilterFragment,
) : Function1<Unit, Unit> {
  /**
   * Ignores the Unit value and only asks the fragment to refresh.
   */
  public override fun invoke(it: Unit) {
    fragment.refresh()
  }
}
