/*
 * Turns a no-argument callback on the store details screen into a refresh request, emitted as Unit
 * on the view model's refresh action.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

internal class MyPrescriptionsStoreDetailsLambda(
  private val fragment: MyPrescriptionsStoreDetailsFragment
) : Function0<Unit> {
  override operator fun invoke() { fragment.getViewModel().getActions().refresh.emit(Unit) }
}
