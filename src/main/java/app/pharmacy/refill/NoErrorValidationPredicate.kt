package app.pharmacy.refill

import app.account.validation.InvalidMessage

/**
 * Stateless. Returns true only if none of the validations is an
 * [InvalidMessage].
 */
internal object NoErrorValidationPredicate : (Array<Any>) -> Boolean {

    /**
     * An empty array holds no InvalidMessage, so it yields true.
     */
    override fun invoke(validations: Array<Any>): Boolean =
        validations.none { it is InvalidMessage }
}
