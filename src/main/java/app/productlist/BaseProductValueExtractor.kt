package app.productlist

import app.mapping.toOptional
import app.model.Result

internal object BaseProductValueExtractor : (Result<*>) -> Any? {
    /**
     * Only Success carries data through; any other result passes null to toOptional.
     */
    override operator fun invoke(result: Result<*>): Any? =
        ((result as? Result.Success<*>)?.data).toOptional()
}
