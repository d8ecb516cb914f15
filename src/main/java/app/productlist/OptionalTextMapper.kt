package app.productlist

import app.di5.Option

/** An optional field's text: empty when it holds none. */
object OptionalTextMapper : (Option<String>) -> String {
    override fun invoke(text: Option<String>): String = text.orNull().orEmpty()
}
