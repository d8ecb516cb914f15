package app.pharmacy.ui

import android.widget.CompoundButton
import app.familymembers.VerificationStepsAdapter
import app.ui.binding.VerificationOptionBinding
import app.ui.binding.VerificationStepThreeBinding
import pharmacy.autopay.CustomerVerificationItem
import pharmacy.autopay.StepThreeOption

/**
 * A verification question's row: the question and its five answers. A tapped answer is chosen
 * and the list moves on to the next question.
 */
class VerificationOptionsViewHolder(
    private val binding: VerificationStepThreeBinding,
    val onOptionSelected: (StepThreeOption) -> Unit,
    val scrollHandler: VerificationStepsAdapter.OnScrollToNextListener
) : BaseInfoViewHolder(binding.root) {

    lateinit var option1: StepThreeOption
    lateinit var option2: StepThreeOption
    lateinit var option3: StepThreeOption
    lateinit var option4: StepThreeOption
    lateinit var option5: StepThreeOption

    override fun bind(item: CustomerVerificationItem) {
        if (item !is CustomerVerificationItem.VerifyCustomer) return
        option1 = item.option1
        option2 = item.option2
        option3 = item.option3
        option4 = item.option4
        option5 = item.option5
        binding.titleText.text = item.questionText
        // The binding keeps the first answer in firstChild, the second in thirdChild, the third in
        // fourthChild, the fourth in secondChild and the fifth in secondaryContainer.
        listOf(
            binding.firstChild to option1, binding.thirdChild to option2, binding.fourthChild to option3,
            binding.secondChild to option4, binding.secondaryContainer to option5
        ).forEach { (view, option) ->
            with((view as VerificationOptionBinding).root as CompoundButton) {
                text = option.optionText
                isChecked = option.isSelected
                setOnClickListener {
                    onOptionSelected(option)
                    scrollHandler.onScrollToNext(bindingAdapterPosition)
                }
            }
        }
    }
}
