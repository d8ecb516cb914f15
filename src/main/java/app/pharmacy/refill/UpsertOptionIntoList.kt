/*
 * Inserts or replaces an option keyed by questionCode. It mutates the list passed in and returns
 * that same instance.
 */
package app.pharmacy.refill

import pharmacy.autopay.StepThreeOption

internal object UpsertOptionIntoList : Function2<MutableList<StepThreeOption>, StepThreeOption, MutableList<StepThreeOption>> {
    override fun invoke(
        options: MutableList<StepThreeOption>,
        selectedOption: StepThreeOption
    ): MutableList<StepThreeOption> {
        val containsQuestionCode =
            options.any { it.questionCode == selectedOption.questionCode }

        if(containsQuestionCode) {
            options.run {
                // Only the first option with the matching code is removed. Any later duplicates
                // already in the list stay.
                remove(first { it.questionCode == selectedOption.questionCode })
            }
        }

        // The selected option is always appended at the end, so a replaced entry moves to the last
        // position.
        options.add(selectedOption)

        return options
    }
}
