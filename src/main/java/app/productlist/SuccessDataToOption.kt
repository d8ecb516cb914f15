package app.productlist

import app.di5.Option
import app.mapping.toOptional
import app.model.Result

object SuccessDataToOption : Function1<Result<*>, Option<*>> {
    override fun invoke(it: Result<*>): Option<*> {
        // Any non-success result passes null to toOptional, the same as a success with null data.
        return (it as? Result.Success<*>)?.data.toOptional()
    }
}
