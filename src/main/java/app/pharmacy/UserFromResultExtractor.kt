/*
 * Returns the Option held in a Result.Success, or Option.None for a Failure or for null data;
 * non-Option data throws ClassCastException.
 */
package app.pharmacy

import app.di5.Option
import app.model.Result

object UserFromResultExtractor : Function1<Result<*>, Any?> {

        override fun invoke(result: Result<*>): Any? {
            val success = (result as? Result.Success<*>)
            return success
                ?.data
                ?.let { it as Option<*> } ?: Option.None
        }
    }
