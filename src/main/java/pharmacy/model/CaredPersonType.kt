package pharmacy.model

/**
 * Whether a cared person is the account's customer or a patient in their care. Parcels store the
 * constant's name, so names must not change.
 */
enum class CaredPersonType {
    CUSTOMER,
    PATIENT,
    UNKNOWN
}
