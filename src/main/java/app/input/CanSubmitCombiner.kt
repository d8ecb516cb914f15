package app.input

import io.reactivex.functions.BiFunction

/** True while the field has focus and holds text: the clear icon shows then. */
class CanSubmitCombiner : BiFunction<Boolean, String, Boolean> {
    override fun apply(focused: Boolean, text: String): Boolean = focused && text.isNotEmpty()
}
