/*
 * Defines a sealed set of customer verification rows; each variant passes a fixed type number to
 * the base and defaults its id to that number as text.
 */
package pharmacy.autopay

sealed class CustomerVerificationItem(open val id: String, open val type: Int) {

		/**
		 * Type 0 is a question with five fixed option slots.
		 */
		data class VerifyCustomer(
				override val id: String = "0",
				val questionCode: Int,
				val option1: StepThreeOption,
				val option2: StepThreeOption,
				val option3: StepThreeOption,
				val option4: StepThreeOption,
				val option5: StepThreeOption,
				val questionText: String
		) : CustomerVerificationItem(id, 0)

		/**
		 * Type 3 keeps the typed answer in a StepThreeOption.
		 */
		data class VerifyCustomerRXNumber(
				override val id: String = "3",
				val questionCode: Int,
				val questionText: String,
				val customerQuestionCode: String,
				val enteredText: StepThreeOption
				) : CustomerVerificationItem(id, 3)

		data class Divider(override val id: String = "1") : CustomerVerificationItem(id, 1)

		data class VerifyIdentity(override val id: String = "2", val isEnable: Boolean) : CustomerVerificationItem(id, 2)

	data class Title(override val id: String = "4") : CustomerVerificationItem(id, 4)

}
