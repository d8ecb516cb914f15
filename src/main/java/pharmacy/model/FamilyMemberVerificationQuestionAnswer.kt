/*
 * Immutable pair that matches an answer string to the question named by questionCode.
 */
package pharmacy.model

data class FamilyMemberVerificationQuestionAnswer(val questionCode: String,
                                                  val answer: String)
