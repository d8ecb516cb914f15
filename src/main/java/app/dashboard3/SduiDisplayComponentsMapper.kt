/*
 * Converts a Result holding an SDUI view response into an optional list of dashboard items.
 */
package app.dashboard3

import app.dashboard.DashboardContentfulSduiItem
import app.dashboard.DashboardEmptySpaceLargeItem
import app.dashboard.DashboardItem
import app.di5.Option
import app.mapping.toOptional
import app.model.Result
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse

/** Maps a loaded SDUI view to the dashboard items of its `main` components, or [Option.None] when there are none. */
internal object SduiDisplayComponentsMapper : Function1<Result<*>, Option<Any>> {
    override fun invoke(it: Result<*>): Option<Any> = when {
        // Any non-Success result, including errors, maps to NONE.
        it !is Result.Success<*> -> Option.None.NONE
        it.data == null -> Option.None.NONE
        else -> {
            // This unchecked cast throws ClassCastException if the data is not an
            // SduiViewResponse.
            val layoutSlot = (it.data as SduiViewResponse).layout
            val main = layoutSlot.content.main
            when {
                main == null -> Option.None.NONE
                // A non-empty items list yields a large spacer followed by one SDUI item wrapping
                // all the items; a null or empty list reaches the else branch and gives NONE.
                main.items?.isNotEmpty() == true -> listOf<DashboardItem>(
                    DashboardEmptySpaceLargeItem(),
                    DashboardContentfulSduiItem(main.items)
                ).toOptional() ?: Option.None.NONE
                else -> Option.None.NONE
            }
        }
    }
}
