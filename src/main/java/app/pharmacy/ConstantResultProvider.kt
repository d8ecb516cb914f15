/*
 * Ignores its Option input and always returns the Result given at construction, for use inside
 * map.
 */
package app.pharmacy

import app.di5.Option
import app.model.Result

class ConstantResultProvider(
    private val result: Result<Unit>
) : Function1<Option<*>, Result<Unit>> {

        override fun invoke(u: Option<*>): Result<Unit> {
            return result
        }
    }
