package app.ui.callbacks

import io.reactivex.functions.BiFunction

/** When the province dialog closes, the code of the item chosen last. */
class InputCombiner : BiFunction<Unit, String, String> {
    override fun apply(dismissed: Unit, provinceCode: String): String = provinceCode
}
