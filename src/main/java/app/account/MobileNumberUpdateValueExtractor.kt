package app.account

import app.mapping.toOptional
import app.model.Result
import app.di5.Option

object MobileNumberUpdateValueExtractor : (Result<*>) -> Option<*> {
    override fun invoke(p1: Result<*>): Option<*> {
        // Non-success results give the optional of null, not an error.
        return (p1 as? Result.Success<*>)?.data.toOptional()
    }
}
