package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.google.android.material.snackbar.Snackbar

class SnackbarHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(message: String) {
        fragment.view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
    }
}
