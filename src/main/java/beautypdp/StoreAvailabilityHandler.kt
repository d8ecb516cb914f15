package beautypdp

import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The in-store card's note: the chosen store, or a call to choose one.
 */
class StoreAvailabilityHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(availableAndStore: Pair<Boolean, ShopRepository.MyStore>) {
        val store = availableAndStore.second
        binding.instoreInventory.availabilityNote.text =
            if (store.storeId == 0) fragment.getString(R.string.pdp_instore_check_availability_text) else store.storeName
    }
}
