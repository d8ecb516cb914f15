/*
 * Pairs a patient id with a numeric store id and a payment flag that may be null.
 */
package pharmacy.model

data class DRxCustomerPatient(
    val id: String,
    val storeId: Int,
    val paymentEnabled: Boolean?
)
