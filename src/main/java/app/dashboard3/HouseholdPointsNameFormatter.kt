/*
 * Formats the captured household points with the device's default locale and a given name, then
 * wraps the formatted value as an Option.
 */
package app.dashboard3

import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import app.di5.Option
import app.ui2.UiHelper
import app.mapping.NullableHelpers
import java.util.Locale

class HouseholdPointsNameFormatter(private val householdPoints: Option<HouseholdPoints>) : Function1<String, Any?> {

    override fun invoke(name: String): Any? {
        // get() runs on every invoke, so the caller must already have checked that the Option
        // holds a value.
        val points = householdPoints.get()
        val locale = Locale.getDefault()
        val formatted = UiHelper.formatPoints(points, locale, name)
        return NullableHelpers.toOptional(formatted)
    }
}
