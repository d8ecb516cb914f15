/*
 * Holds a patient's prescriptions, an optional store and a non-null payment-enabled flag.
 */
package pharmacy.model

data class DRxPatient(
    val id: String,
    val prescriptions: List<DRxPrescription>,
    val store: DRxStore?,
    val isPaymentEnabled: Boolean
)
