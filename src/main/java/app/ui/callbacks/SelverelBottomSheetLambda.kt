package app.ui.callbacks

import app.ui.helpers.BottomSheetDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

/**
 * Shows the bottom sheet that lets the user pick between live and photo try-on.
 */
internal class SelverelBottomSheetLambda(
    private val fragment: BeautyPdpFragment
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Both buttons get the same fragment. Live taps run BeautyPdpRetryHandler, photo taps run
        // BeautyPdpRetryEmitter, and each invocation builds and shows a new sheet.
        BottomSheetDialogs.createBeautyBottomSheet(
            fragment = fragment,
            titleId = R.string.selverel_bottom_sheet_mode_title,
            liveIconId = R.drawable.ic_live_try_on,
            liveButtonTextId = R.string.selverel_bottom_sheet_live_button,
            onLiveClick = BeautyPdpRetryHandler(fragment = fragment),
            photoButtonIconId = R.drawable.ic_static_try_on,
            photoButtonTextId = R.string.selverel_bottom_sheet_static_button,
            onPhotoClick = BeautyPdpRetryEmitter(fragment = fragment),
        ).show()
    }
}
