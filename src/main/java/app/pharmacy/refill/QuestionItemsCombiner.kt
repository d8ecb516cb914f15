/*
 * Combines a family-member verification payload with the options selected so far into the screen's
 * item list. Every question except the provider-image question becomes a question item, with
 * dividers between them, after a title. The list ends with a verify item that is enabled when the
 * number of selected options equals the total number of questions, and that total includes the
 * provider-image question.
 */
package app.pharmacy.refill

import io.reactivex.functions.BiFunction
import pharmacy.autopay.HomeItem
import pharmacy.autopay.StepTwoOption
import pharmacy.model.VerifyFamilyMember
import pharmacy.model.VerifyFamilyMemberQuestions

class QuestionItemsCombiner<T1, T2, R>(val builder: VerifyFamilyMemberViewModel) :
    BiFunction<T1, T2, R> {
    override fun apply(t1: T1 & Any, t2: T2 & Any): R & Any {
        val list: MutableList<List<HomeItem>> = mutableListOf()
        // Unchecked casts: t2 must be a list of StepTwoOption and t1 a VerifyFamilyMember, or a
        // ClassCastException is thrown.
        val selectedOptionsTuple = t2 as List<StepTwoOption>

        val questionItems = t1 as VerifyFamilyMember

        questionItems.questions.filter { it.questionCode != "QUESTION_GROUP_MEMBERSHIP_PROVIDER_IMAGE" }
            .forEachIndexed { index: Int, item: VerifyFamilyMemberQuestions ->

                val questionId =
                    FamilyMemberQuestions.FAMILY_MEMBER_QUESTION_CODES.getValue(item.questionCode)

                // The answer is empty when no selection matches the code. If a selection matches
                // the code but none of them has text among the question's options, first throws
                // NoSuchElementException.
                val answer = if (selectedOptionsTuple.any {
                        it.questionCode == item.questionCode
                    }) selectedOptionsTuple.first { it.questionCode == item.questionCode && item.options.contains(it.optionText) }.optionText else ""

                // Questions are numbered from 1, and no divider follows the last remaining
                // question.
                val questionAndDivider = listOf(
                    listOf(
                        builder.buildQuestionItem(
                            item, answer, questionId, index + 1
                        )
                    ),
                    if (questionItems.questions.count { it.questionCode != "QUESTION_GROUP_MEMBERSHIP_PROVIDER_IMAGE" } - 1 == index) listOf<HomeItem>() else listOf(
                        HomeItem.Divider()
                    )
                )
                list.add(questionAndDivider.flatten())
            }
        return listOf(
            listOf(HomeItem.Title()), list.flatten(), listOf(
                HomeItem.VerifyInformationItem(isEnable = selectedOptionsTuple.size == questionItems.questions.size)
            )
        ).flatten() as (R & Any)
    }
}
