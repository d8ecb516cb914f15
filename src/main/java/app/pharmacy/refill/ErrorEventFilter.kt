package app.pharmacy.refill

import app.model.Result

/**
 * Passes only Result.Failure; successful results are filtered out here.
 */
object ErrorEventFilter : (Result<*>) -> Boolean {override fun invoke(result: Result<*>): Boolean {return result is Result.Failure
    }

}
