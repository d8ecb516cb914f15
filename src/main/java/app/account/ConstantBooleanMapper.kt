/*
 * Ignores its Result input and always returns the Boolean given at construction.
 */
package app.account

import app.model.Result

class ConstantBooleanMapper(private val value: Boolean) : (Result<*>) -> Boolean {
    override fun invoke(input: Result<*>): Boolean {
        return value
    }
}
