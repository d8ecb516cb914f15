package app.pharmacy.refill

import app.di5.Option

class OptionHasValueFilter : (Any) -> Boolean {
    override fun invoke(
        t: Any
    ): Boolean {
        // True when the Option holds a value; its type argument is unchecked at runtime.
        return (t as Option<Any>).orNull() != null
    }
}
