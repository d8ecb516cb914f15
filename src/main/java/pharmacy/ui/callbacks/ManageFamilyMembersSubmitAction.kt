package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment
import kotlin.jvm.internal.Lambda

// Forwards the confirmed family member value to the view model inputs
internal class ManageFamilyMembersSubmitAction(
    val fragment: ManageFamilyMembersFragment,
    val value: String
) : Lambda<Unit>(0), Function0<Unit> {
  /**
   * Sends the value captured at construction, not one read at click time.
   */
  override fun invoke(): Unit {
    with(fragment.viewModel) {
      lazyInputs.confirmationDialogClick.accept(value)
    }
  }
}
