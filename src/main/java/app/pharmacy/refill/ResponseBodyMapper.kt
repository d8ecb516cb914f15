package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import app.model.Result

// Wraps a successful response's data in an Option; anything else maps to Option.None.
internal object ResponseBodyMapper : (Result<*>) -> Any {
    /**
     * Every non-Success result, whatever its cause, collapses into the same None.
     */
    override fun invoke(response: Result<*>): Any =
        if (response is Result.Success<*>) (response.data).toOptional()
        else Option.None
}
