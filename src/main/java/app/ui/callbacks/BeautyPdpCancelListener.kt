/*
 * Tells the dialog view model the dialog is no longer shown when the user cancels it.
 */
package app.ui.callbacks

import android.content.DialogInterface
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpCancelListener(private val fragment: BeautyPdpFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface) {
        fragment.dialogViewModel().dialogInputs().dialogShown.emit(false)
    }
}
