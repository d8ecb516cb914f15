/*
 * Builds a bottom sheet from the fragment with two icon and title pairs, wiring the first to
 * BeautyPdpRefreshTrigger and the second to PdpRefreshTrigger. It passes no PDP UI state and shows
 * the sheet on every call.
 */
package app.ui.callbacks

import app.ui.helpers.BottomSheetDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpTryOnSheetHandler (
  private val fragment: BeautyPdpFragment
) : (Unit) -> Unit {
  override fun invoke(value: Unit) {
    BottomSheetDialogs.createBeautyBottomSheet(
      fragment,
      pdpUiState = null,
      imgLogo = R.drawable.ic_static_try_on,
      txtTitle = R.string.selverel_bottom_sheet_take_photo_button,
      triggerPdpRefresh = BeautyPdpRefreshTrigger(fragment),
      imgLogoSecond = R.drawable.ic_photo_gallery,
      txtTitleSecond = R.string.selverel_bottom_sheet_gallery_button,
      triggerPdpRefreshSecond = PdpRefreshTrigger(fragment)
    ).show()
  }
}
