/*
 * Holds a store's id, name, phone number and address.
 */
package pharmacy.model

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAddress

data class Store(
    val address: DRxAddress,
    val id: Int,
    val phoneNumber: String,
    val storeName: String,
)
