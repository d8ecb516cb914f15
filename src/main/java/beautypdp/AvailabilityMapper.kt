package beautypdp

import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.network.VariantOptionResponse
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The in-store line: the chosen store's name with whether the chosen variant is in stock, or a call to choose a store.
 */
class AvailabilityMapper(private val fragment: BeautyPdpFragment) {
    fun invoke(input: Pair<Pair<VariantOptionResponse, ShopRepository.MyStore>, Boolean>): String {
        val (variantAndStore, available) = input
        val store = variantAndStore.second
        if (store.storeId == 0) return fragment.getString(R.string.pdp_instore_check_availability_text)
        val status = fragment.getString(if (available) R.string.in_store_inventory_in_stock_text else R.string.in_store_inventory_out_of_stock_text)
        return "$status: ${store.storeName}"
    }
}
