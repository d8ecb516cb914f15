package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.productlist.BeautyProductDetailViewModel
import app.ui.callbacks.VariantSelectionNavigator
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.app.ui.model.Tab

/** A tap on the checkout card opens the bag's tab; a tap on the variant card opens the variant picker. */
class PageEventHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(event: BeautyProductDetailViewModel.Navigation) {
        when (event) {
            BeautyProductDetailViewModel.Navigation.Bag -> {
                binding.productCheckoutToast.root.visibility = android.view.View.GONE
                fragment.selectBottomTab(Tab.MyBag.tabFragmentId)
            }
            is BeautyProductDetailViewModel.Navigation.VariantPicker -> VariantSelectionNavigator(fragment)(event.picker)
        }
    }
}
