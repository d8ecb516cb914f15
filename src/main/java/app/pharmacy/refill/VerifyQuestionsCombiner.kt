/*
 * Builds the customer-verification screen list from the server's questions and the options chosen
 * so far. Every question except the provider-image one is numbered from 1. Each becomes either an
 * Rx-number entry bound to the single shared questionState, or a question built by questionMapper
 * with its current answer. Dividers separate consecutive questions, a Title leads the list, and a
 * VerifyIdentity item closes it, enabled only when the answers are complete.
 */
package app.pharmacy.refill

import app.pharmacy.refill.AccountUpgradeQuestions.VERIFICATION_QUESTION_CODES
import app.ui2.UiHelper
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import io.reactivex.functions.BiFunction
import pharmacy.autopay.CustomerVerificationItem
import pharmacy.autopay.StepThreeOption

@Suppress("UNCHECKED_CAST")
class VerifyQuestionsCombiner<T1 : VerifyCustomer, T2 : List<StepThreeOption>, R : List<CustomerVerificationItem>>(
    private val questionState: StepThreeOption,
    private val questionMapper: VerificationQuestionsViewModel,
) : BiFunction<T1, T2, R> {

    override fun apply(verifyCustomer: T1, options: T2): R {
        val verifyCustomerQuestional = verifyCustomer.questions
        val questionItems = mutableListOf<CustomerVerificationItem>()
        // Numbering uses the position after filtering, so the provider-image question never takes
        // a number. For example, questions A, image, B become 1.A and 2.B.
        verifyCustomer.questions.filterNot { it.questionCode == "QUESTION_GROUP_MEMBERSHIP_PROVIDER_IMAGE" }
            .forEachIndexed { index, verifyCustomerQuestion ->
                val questionNumber = index + 1
                // getValue throws NoSuchElementException for a question code that is missing from
                // VERIFICATION_QUESTION_CODES.
                val questionId = VERIFICATION_QUESTION_CODES.getValue(verifyCustomerQuestion.questionCode)
                val questionText = "${questionNumber}." + verifyCustomerQuestion.questionText
                // Collects every chosen option with this question's code. Each match adds its own
                // item, so duplicate codes produce repeated items.
                val selected = options.filter { it.questionCode == verifyCustomerQuestion.questionCode }
                if(selected.isNotEmpty()) {
                    selected.forEach {
                        // The shown answer is the first chosen option whose text equals one of the
                        // question's options after Canadian phone formatting. The call to first
                        // throws if none match.
                        if (it.questionCode != "QUESTION_RX_NUMBER") questionItems.add(
                            questionMapper.buildQuestion(
                                verifyCustomerQuestion,
                                selected.first { verifyCustomerQuestion.options.map { option -> UiHelper.formatCanadianPhone(option) }.contains(
                                        it.optionText
                                    ) }.optionText, questionId, questionNumber
                            )
                        ) else {
                            // The shared state carries the question text for the Rx number item
                            questionState.optionText = verifyCustomerQuestion.questionText
                            questionItems.add(
                                CustomerVerificationItem.VerifyCustomerRXNumber(
                                    questionCode = questionId,
                                    questionText = questionText,
                                    customerQuestionCode = verifyCustomerQuestion.questionCode,
                                    enteredText = questionState
                                )
                            )
                        }
                    }
                } else {
                    // Unanswered questions still get an item. The Rx number gets its entry bound
                    // to questionState, and every other question is built with an empty answer.
                    if (verifyCustomerQuestion.questionCode == "QUESTION_RX_NUMBER") {
                        questionItems.add(
                            CustomerVerificationItem.VerifyCustomerRXNumber(
                                questionCode = questionId, questionText = questionText,
                                customerQuestionCode = verifyCustomerQuestion.questionCode,
                                enteredText = questionState
                            )
                        )
                    } else {
                        questionItems.add(questionMapper.buildQuestion(
                            verifyCustomerQuestion, "", questionId,
                            questionNumber
                        ))
                    }
                }
                // The index is compared against the shown question count.
                if (index != verifyCustomerQuestional.count { it.questionCode != "QUESTION_GROUP_MEMBERSHIP_PROVIDER_IMAGE" } - 1)
                    questionItems.add(CustomerVerificationItem.Divider())
            }
        // Enabling needs as many options as there are questions, with the provider-image one
        // included in the count. If an Rx-number answer exists, one must be at least 7 characters
        // long. For example, 3 questions and 3 options with Rx text "123456" give false, while
        // "1234567" gives true.
        val validateEnable =
            (options.size == verifyCustomerQuestional.size && (!options.any { it.questionCode == "QUESTION_RX_NUMBER" } ||
                    (options.any { it.questionCode == "QUESTION_RX_NUMBER" } &&
                            options.any { it.questionCode == "QUESTION_RX_NUMBER" && it.optionText.length >= 7 })))
        // Added after the loop, so this item always ends the question items.
        questionItems.add(CustomerVerificationItem.VerifyIdentity(isEnable = validateEnable))

        return listOf(listOf(CustomerVerificationItem.Title()), questionItems).flatten() as R
    }
}
