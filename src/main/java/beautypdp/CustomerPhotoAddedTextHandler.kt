package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.google.android.material.snackbar.Snackbar

/**
 * The try-on's note that the shopper's photo was added.
 */
class CustomerPhotoAddedTextHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(message: String) {
        if (fragment.isAdded) Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }
}
