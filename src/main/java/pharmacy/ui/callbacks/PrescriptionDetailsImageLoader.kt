/*
 * Loads an image from a URL string into the prescription detail image view as a bitmap with
 * rounded corners using Glide.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.RoundedBitmapTarget
import app.interop.dpToPx
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

class PrescriptionDetailsImageLoader(private val fragment: PrescriptionDetailsFragment) : (String) -> Unit {

    override fun invoke(value: String) {
        // Skips loading when the fragment has no view, since the target image view is part of it;
        // requireContext is reached only after this check.
        if (fragment.view != null) {
            Glide.with(fragment.requireContext()).asBitmap()
                .load(value)
                .into(
                    RoundedBitmapTarget(
                        fragment.binding.prescriptionDetailImageView,
                        cornerRadius = 5.0f.dpToPx(fragment.requireContext())
                    )
                )
        }
    }

}
