/*
 * On any dialog dismissal, generates a false event on the fragment view model's dismiss events,
 * ignoring which dialog was dismissed.
 */
package app.ui.callbacks

import android.content.DialogInterface
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpDismissListener(@JvmField val fragment: BeautyPdpFragment) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.beautyViewModel.state.dismissEvents.generateEvent(false)
    }
}
