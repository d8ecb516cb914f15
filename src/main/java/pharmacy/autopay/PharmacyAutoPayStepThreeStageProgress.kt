/*
 * Holds stage label resources and a current index defaulting to 2; instances always match.
 */
package pharmacy.autopay

data class PharmacyAutoPayStepThreeStageProgress(
		val index: Int = 2,
		val stagesRes: List<Int>
) : ComponentItem(0) {

	override fun isSameItem(other: ComponentItem): Boolean {
		return (other is PharmacyAutoPayStepThreeStageProgress)
	}
}
