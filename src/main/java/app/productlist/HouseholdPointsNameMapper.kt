/*
 * Formats a given name together with household points captured at construction, using the default
 * locale, and wraps the text in an Option; the points are read with getOrThrow on every call.
 */
package app.productlist

import app.di5.Option
import app.mapping.toOptional
import app.ui2.UiHelper
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import java.util.Locale

class HouseholdPointsNameMapper(
    private val householdPointsState: Option<HouseholdPoints>
) : (String) -> Option<String> {
    override fun invoke(name: String): Option<String> {
        return UiHelper.formatPoints(householdPointsState.getOrThrow(), Locale.getDefault(), name).toOptional()
    }
}
