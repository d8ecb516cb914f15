/*
 * Finds the first InvalidMessage among the validation results; firstOrNull gives null when none
 * matches, and the result then passes through getNull.
 */
package app.account

import app.mapping.getNull
import app.account.validation.InvalidMessage

object FirstValidationErrorFinder : (Array<Any?>) -> Any? {
  override fun invoke(validations: Array<Any?>): Any? {
    val errorMessage = validations
      .firstOrNull { it is InvalidMessage }

    return errorMessage.getNull()
  }
}
