package app.ui.callbacks

import app.di5.Option
import app.mapping.toOptional

/** The chosen province code as the form's optional input. */
object StringFormatLambda : (String) -> Option<String> {
    override fun invoke(provinceCode: String): Option<String> = provinceCode.toOptional()
}
