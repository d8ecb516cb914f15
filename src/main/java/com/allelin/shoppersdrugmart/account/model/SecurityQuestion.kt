package com.allelin.shoppersdrugmart.account.model

import com.allelin.shoppersdrugmart.R

/**
 * The security questions a pharmacy account can choose from: id is what the account stores,
 * textRes the question as shown.
 */
enum class SecurityQuestion(val id: String, val textRes: Int) {
    FIRST_PET("FIRST_PET", R.string.account_security_question_first_pet),
    BIRTH_CITY("BIRTH_CITY", R.string.account_security_question_birth_city),
    MOTHER_MAIDEN_NAME("MOTHER_MAIDEN_NAME", R.string.account_security_question_mother_maiden_name),
    FIRST_SCHOOL("FIRST_SCHOOL", R.string.account_security_question_first_school)
}
