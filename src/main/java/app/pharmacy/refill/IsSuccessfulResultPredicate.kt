package app.pharmacy.refill

import app.model.Result

object IsSuccessfulResultPredicate : (Result<*>) -> Boolean {
    override fun invoke(result: Result<*>): Boolean {
        // Any result other than Success maps to false.
        return result is Result.Success<*>
    }
}
