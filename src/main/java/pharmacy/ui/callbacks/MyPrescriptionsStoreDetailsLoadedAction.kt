package pharmacy.ui.callbacks

import android.view.View
import app.context.Replacement
import app.text.setTextWithFormattedText
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import kotlin.jvm.internal.Lambda
import pharmacy.model.DRxStore

// Shows the loaded store details and hides the loading shimmer
internal class MyPrescriptionsStoreDetailsLoadedAction(val fragment: MyPrescriptionsStoreDetailsFragment) : Lambda<Unit>(1), Function1<DRxStore?, Unit> {

  /**
   * A null store makes the cast throw, so call this only with a loaded store.
   */
  override fun invoke(it: DRxStore?): Unit {
    val store = it as DRxStore
    with(fragment.binding) {
      scrollView.visibility = View.VISIBLE
      // The shimmer animation is stopped, not only hidden.
      shimmerLayout.stopShimmer()
      shimmerLayout.visibility = View.GONE
      val storeNumberKey = fragment.requireContext().getString(R.string.key_storeNumber)
      // The key string names the placeholder that storeId fills in the formatted text.
      prescriptionStoreDetailStoreNumberTextView.setTextWithFormattedText(Replacement(storeNumberKey, store.storeId))
      labelText.text = store.storeName
      val ownerNameText = fragment.getString(R.string.my_prescriptions_store_details_associate_owner_name)
      val nameKey = fragment.requireContext().getString(R.string.key_name)
      titleText.text = androidx.collection.e_2.m(ownerNameText, Replacement(nameKey, store.associateName))
      // The store name is shown twice, in the label and in the footer.
      includedFooter.storeName.text = store.storeName
    }
  }
}
