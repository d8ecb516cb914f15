package app.productlist

import com.allelin.shoppersdrugmart.app.model.LatLong
import com.allelin.shoppersdrugmart.app.repo.GetStoreDetailsFunction

class StoreDetailsLookup(
    private val repo: InventoryRepository,
    private val location: LatLong,
    private val srcType: String,
    private val radius: Int,
    private val inStock: Boolean,
) {
    /**
     * Forwards the location's latitude and longitude, source type, radius and stock flag
     * unchanged, with null as the last argument.
     */
    suspend operator fun invoke(): Any? {
        val sduiRepo = repo.sduiRepo
        // The request goes through the session repository's api held by the inventory repository's
        // sduiRepo.
        return sduiRepo.sessionRepo.api.getStoreDetails(
            GetStoreDetailsFunction(
                sduiRepo,
                location.latitude,
                location.longitude,
                srcType,
                radius,
                inStock,
                null,
            ),
        )
    }
}
