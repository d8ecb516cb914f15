/*
 * Adds the selected StepTwoOption to the given mutable list and returns that same list. If an
 * entry with the same questionCode is already there, the first such entry is replaced.
 */
package app.pharmacy.refill

import pharmacy.autopay.StepTwoOption

internal object AddOrReplaceOptionReducer : Function2<MutableList<StepTwoOption>, StepTwoOption, MutableList<StepTwoOption>> {
    override fun invoke(
        mutableListOfOptions: MutableList<StepTwoOption>,
        selectedOption: StepTwoOption
    ): MutableList<StepTwoOption> {
        if (mutableListOfOptions.isNotEmpty()) {
            val selectedOptionId = selectedOption.questionCode
            val existing = mutableListOfOptions.firstOrNull { option ->
                option.questionCode == selectedOptionId
            }
            if (existing == null) {
                mutableListOfOptions.add(selectedOption)
            } else {
                // Removing and then adding moves the replacement to the end of the list instead of
                // keeping the old entry's position.
                mutableListOfOptions.remove(existing)
                mutableListOfOptions.add(selectedOption)
            }
        } else {
            mutableListOfOptions.add(selectedOption)
        }
        return mutableListOfOptions
    }
}
