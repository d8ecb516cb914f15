package pharmacy.model

/**
 * Only label is required text. labelDescription, toolTipText and date may be null.
 */
data class DRxPrescriptionStatus(
    val isFillable: Boolean,
    val label: String,
    val labelDescription: String?,
    val toolTipText: String?,
    val type: RenewStatus,
    val date: org.threeten.bp.LocalDate?
) {
    /** The status type, under the name that the prescription filters read. */
    val renewStatus: RenewStatus get() = type

    /** The status's text, as the prescription's details show it. */
    val displayString: String get() = label
}
