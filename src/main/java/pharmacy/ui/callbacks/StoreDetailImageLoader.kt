/*
 * Loads an image URL as a bitmap with Glide using the fragment's context. It delivers the result
 * into a RoundedCornersTarget bound to the store-detail image view.
 */
package pharmacy.ui.callbacks

import android.util.TypedValue
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

class StoreDetailImageLoader(val fragment: MyPrescriptionsStoreDetailsFragment) :
    Function1<String, Unit> {
    override fun invoke(imageUrl: String) {
        val requestBuilder = Glide.with(fragment.requireContext())
            .asBitmap()
            .load(imageUrl)
        val binding = fragment.binding
        requestBuilder.into(
            RoundedCornersTarget(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    fragment.requireContext().resources.displayMetrics
                ),
                fragment.requireContext(),
                binding.prescriptionStoreDetailImageView
            )
        )
    }
}
