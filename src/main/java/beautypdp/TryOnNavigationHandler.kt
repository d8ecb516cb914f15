package beautypdp

import androidx.appcompat.app.AlertDialog
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The try-on's renderer is not served here: its card's tap names it in a dialog.
 */
class TryOnNavigationHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        val context = fragment.context ?: return
        AlertDialog.Builder(context).setMessage(fragment.binding.selverelTryOn.virtualTryOnTitleTextView.text)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
