package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class StoreInfoHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(storeName: String) {
        fragment.binding.instoreInventory.availabilityDetails.text = storeName
    }
}
