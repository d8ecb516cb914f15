/*
 * Immutable verification question made of a code, its text and a list of option strings.
 */
package pharmacy.model

data class VerifyFamilyMemberQuestions(val questionCode: String,
                                       val options: List<String>,
                                       val questionText: String)
