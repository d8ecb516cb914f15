/*
 * Composable content for a product list page, laid out in one vertically scrolling column built
 * from server-provided page sections. From top to bottom it shows headline components, then a row
 * with filter and sort components side by side, then main content, and last the product results.
 * The fragment's heliosRenderer draws every section component with the fragment's pageContext.
 * Product results come from the view model's flow, so each new emission recomposes this content.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.DefaultComponentIds
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.PlpFragment

class PlpContentComposable(
    private val sections: PageSections,
    private val fragment: PlpFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val spacing = LdThemeV2.spacing

        // The whole page scrolls as one column. Theme tokens set the gaps: contentMedium between
        // sections, with elementLarge padding at the top and bottom.
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(vertical = spacing.elementLarge),
            verticalArrangement = Arrangement.spacedBy(spacing.contentMedium),
        ) {
            val headlineSection = sections.headlineSection
            // A null or empty section adds no child here, so it takes no spacing gap in the outer
            // column.
            if (!headlineSection.isNullOrEmpty()) {
                Column(verticalArrangement = Arrangement.spacedBy(spacing.contentMedium)) {
                    headlineSection.forEach { component ->
                        fragment.heliosRenderer.Display(component, fragment.pageContext)
                    }
                }
            }
            // This row is always added, even when both the filter and sort sections are empty. It
            // therefore always takes one slot in the outer spacing.
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = spacing.elementLarge, top = 0.dp, end = spacing.elementLarge, bottom = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(spacing.contentMedium),
                verticalAlignment = Alignment.Top,
            ) {
                val filtersSection1 = sections.filtersSection
                if (!filtersSection1.isNullOrEmpty()) {
                    Column(verticalArrangement = Arrangement.spacedBy(spacing.contentMedium)) {
                        // Only entries whose id identifier equals FILTER_COMPONENT's are drawn. If
                        // the section holds a filter and one other component, only the filter
                        // appears, and a section with no matching entry draws an empty column.
                        filtersSection1
                            .filter { it.id.identifier == DefaultComponentIds.FILTER_COMPONENT.identifier }
                            .forEach { component ->
                                fragment.heliosRenderer.Display(component, fragment.pageContext)
                            }
                    }
                }

                val sortsSection = sections.sortsSection
                if (!sortsSection.isNullOrEmpty()) {
                    Column(verticalArrangement = Arrangement.spacedBy(spacing.contentMedium)) {
                        sortsSection.forEach { component ->
                            fragment.heliosRenderer.Display(component, fragment.pageContext)
                        }
                    }
                }
            }

            val mainSection = sections.mainContent
            if (!mainSection.isNullOrEmpty()) {
                Column(verticalArrangement = Arrangement.spacedBy(spacing.contentMedium)) {
                    mainSection.forEach { component ->
                        fragment.heliosRenderer.Display(component, fragment.pageContext)
                    }
                }
            }
            // The state is collected during composition, and the latest value is read on each
            // recomposition.
            val productFetchResult =
                fragment.plpViewModel.productFetchResultFlow.collectAsState().value
            // Product results are drawn last, below the main content, inside the same scrolling
            // column.
            PlpFragment.renderContent(fragment,null,productFetchResult)
        }
    }
}
