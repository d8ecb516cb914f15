/*
 * Immutable value holding one pharmacy store's identity, contact numbers, map coordinates, regular
 * hours, maximum lead time and flags for payment and pickup eligibility.
 */
package pharmacy.model

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAddress
import com.allelin.shoppersdrugmart.pharmacy.repository.model.StoreRegularHours
import java.math.BigDecimal

/**
 * Address is the only nullable property; because the coordinates are BigDecimal, the generated
 * equality is scale-sensitive, so 1.0 and 1.00 are not equal.
 */
data class DRxStore(val storeName: String, val storeId: String,
                val address: DRxAddress?,
                val associateName: String, val phoneNumber: String,
                val faxNumber: String,
                val longitude: BigDecimal, val latitude: BigDecimal,
                val url: String,
                val regularHours: List<StoreRegularHours>,
                val maxLeadTime: Int,
                val isEligiblePayment: Boolean,
                val isEligibleSmarterPickup: Boolean)
