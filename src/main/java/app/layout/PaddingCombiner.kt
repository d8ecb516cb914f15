package app.layout

import io.reactivex.functions.BiFunction

/**
 * The field's top padding: 32 while its hint sits above the text (the field has focus or holds
 * text), 0 otherwise, as the dropdown pads a shown name.
 */
class PaddingCombiner : BiFunction<Boolean, String, Int> {
    override fun apply(focused: Boolean, text: String): Int = if (focused || text.isNotEmpty()) 32 else 0
}
