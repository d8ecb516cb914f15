package clicklisteners

import android.view.View
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A tap on the dimmed background behind the product page's sort and filter sheet closes the sheet.
 */
class BottomSheetBackgroundClickListener(private val fragment: BeautyPdpFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        view.visibility = View.GONE
    }
}
