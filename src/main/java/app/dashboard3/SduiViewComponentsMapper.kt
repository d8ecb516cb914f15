package app.dashboard3

import app.di5.Option
import app.mapping.toOptional
import app.model.Result
import app.dashboard.DashboardContentfulSduiItem
import app.dashboard.DashboardEmptySpaceLargeItem
import app.dashboard.DashboardUiItem
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse

/**
 * Mapper which consumes results from the contentful-populated SDUI
 * view response and emits an empty space item followed by the SDUI
 * components for the dashboard, or none when there are no components.
 */
object SduiViewComponentsMapper : (Result<*>) -> Option<List<DashboardUiItem>> {
    override fun invoke(result: Result<*>): Option<List<DashboardUiItem>> {
        // Non-Success results and null data give None. Success data of any type other than
        // SduiViewResponse makes the cast throw.
        val response = (result as? Result.Success<*>)?.data as SduiViewResponse? ?: return Option.None
        val components: List<UiComponent<UiComponentData>> =
            response.layout.view.components?.componentList ?: return Option.None
        // A missing or empty component list gives None, so the spacer never appears alone.
        // Otherwise there are exactly two items, spacer first.
        return if (components.isNotEmpty()) {
            listOf(
                *arrayOf<DashboardUiItem>(
                    DashboardEmptySpaceLargeItem(),
                    DashboardContentfulSduiItem(components),
                ),
            ).toOptional()
        } else {
            Option.None
        }
    }
}
