package account.ui.handlers

import app.mapping.toOptional

object BooleanToOptionalMapper : (Boolean) -> Any? {
    /**
     * Identical to BooleanToResultMapper. Both delegate to toOptional.
     */
    override fun invoke(input: Boolean): Any? = input.toOptional()
}
