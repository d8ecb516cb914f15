package beautypdp

import androidx.appcompat.app.AlertDialog
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The most gift cards one order may hold.
 */
class LimitDialogHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(limit: Int) {
        val context = fragment.context ?: return
        AlertDialog.Builder(context).setMessage(context.getString(R.string.plp_bag_count, limit))
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
