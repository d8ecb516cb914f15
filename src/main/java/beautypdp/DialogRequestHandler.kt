package beautypdp

import androidx.appcompat.app.AlertDialog
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class DialogRequestHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(message: String) {
        val context = fragment.context ?: return
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
