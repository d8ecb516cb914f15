/*
 * Records an analytics event when a dialog is cancelled: onCancel ignores which dialog fired and
 * tracks a new CloseOtcModalAction through the fragment's analytics.
 */
package app.ui.callbacks

import app.actions.CloseOtcModalAction
import android.content.DialogInterface
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpDialogCancelListener(
    @JvmField val fragment: BeautyPdpFragment,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        fragment.analytics.track(CloseOtcModalAction())
    }
}
