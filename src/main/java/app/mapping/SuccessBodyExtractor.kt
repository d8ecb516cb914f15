package app.mapping

import io.Result

/**
 * Input must be an io.Result, or this throws ClassCastException. Failures yield None.
 */
object SuccessBodyExtractor : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val r = result as io.Result<*>
        val data = r.data
        // Only a successful result carries a body
        return (if (r is Result.Success) data else null).toOptional()
    }
}
