package account.ui.handlers

import app.mapping.toOptional

object StringToOptionalTransformer : (String) -> Any? {
    /**
     * The result is typed Any?, so callers must cast it back themselves.
     */
    override fun invoke(param: String): Any? {
        return param.toOptional()
    }
}
