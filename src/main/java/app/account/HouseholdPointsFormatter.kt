/*
 * Formats the household points captured at construction for a given name, using the default
 * locale, and wraps the text in an Option.
 */
package app.account

import app.di5.Option
import app.mapping.toOptional
import app.ui2.UiHelper.Companion.formatPoints
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import java.util.Locale

class HouseholdPointsFormatter(
        private val pointsResult: Option<HouseholdPoints>)
    : Function1<String, Option<String>> {

    override fun invoke(name: String): Option<String> {
        // Expects pointsResult to hold a value; PointsTextMapper only builds this formatter after
        // getOrNull returns non-null.
        val points = pointsResult.getOrThrow()
        return formatPoints(points, Locale.getDefault(), name).toOptional()
    }

}
