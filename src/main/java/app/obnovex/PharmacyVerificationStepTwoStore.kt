/*
 * Data class holding one store's id, selection flag, number, name, nullable address and regular
 * hours.
 */
package app.obnovex

import com.allelin.shoppersdrugmart.pharmacy.repository.model.StoreRegularHours

data class PharmacyVerificationStepTwoStore(
    val id: String,
    val isSelected: Boolean,
    val number: String,
    val name: String,
    val address: String?,
    val regularHours: List<StoreRegularHours>
)
