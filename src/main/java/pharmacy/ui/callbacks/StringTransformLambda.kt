package pharmacy.ui.callbacks

import app.mapping.NullableHelpers

/** Wraps the given string with [NullableHelpers.toOptional]. */
internal object StringTransformLambda : (String) -> Any? {
    /**
     * Accepts only non-null strings; the result is returned as Any?.
     */
    override fun invoke(string: String): Any? = NullableHelpers.toOptional(string)
}
