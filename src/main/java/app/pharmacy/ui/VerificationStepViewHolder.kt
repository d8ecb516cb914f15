package app.pharmacy.ui

import android.widget.CompoundButton
import app.ui.binding.VerificationOptionBinding
import app.ui.binding.VerificationStepThreeBinding
import pharmacy.autopay.HomeItem
import pharmacy.autopay.StepTwoOption

/** A family member's verification question: the question and its five answers; a tapped answer is chosen. */
class VerificationStepViewHolder(
    private val binding: VerificationStepThreeBinding,
    val onOptionSelected: (StepTwoOption) -> Unit
) : BaseLinkViewHolder(binding.root) {

    var option1: StepTwoOption? = null
    var option: StepTwoOption? = null

    override fun bind(item: HomeItem) {
        if (item !is HomeItem.VerifyFamilyMember) return
        option1 = item.option1
        binding.titleText.text = item.questionText
        // The binding keeps the first answer in firstChild, the second in thirdChild, the third in
        // fourthChild, the fourth in secondChild and the fifth in secondaryContainer.
        listOf(
            binding.firstChild to item.option1, binding.thirdChild to item.option2, binding.fourthChild to item.option3,
            binding.secondChild to item.option4, binding.secondaryContainer to item.option5
        ).forEach { (view, answer) ->
            with((view as VerificationOptionBinding).root as CompoundButton) {
                text = answer.optionText
                isChecked = answer.isSelected
                setOnClickListener {
                    option = answer
                    onOptionSelected(answer)
                }
            }
        }
    }
}
