/*
 * Ignores its Option argument and always returns the Option<Unit> passed to the constructor.
 */
package app.pharmacy

import app.di5.Option

class ConstantUserResultProvider(
    private val result: Option<Unit>
) : Function1<Option<*>, Option<Unit>> {

        override fun invoke(any: Option<*>): Option<Unit> {
            return result
        }
    }
