package pharmacy.ui.callbacks

import io.reactivex.functions.BiFunction

/** The province code that the dropdown holds when its dialog closes. */
class BookAppointmentCombiner : BiFunction<Unit, String, String> {
    override fun apply(dismissed: Unit, provinceCode: String): String = provinceCode
}
