/*
 * Renders a server-driven table with Jetpack Compose: an optional header group above a grid of
 * rows whose cells show Markdown text. Table collects the view model's state flow and hands each
 * emitted state to the stateless TableUi, which also backs the two previews. TableUi derives one
 * shared cell width from the screen width, the padding tokens and the first row's column count.
 * When that width would fall below a minimum, it uses the minimum and turns on horizontal
 * scrolling. Link taps and header-group actions go back to the caller as UiIntent values.
 */
package com.allelin.sdui.sdk.uicomponent.component.table.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Paragraph
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.textAlign
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.table.data.CellData
import com.allelin.sdui.sdk.uicomponent.component.table.data.RowData
import com.allelin.sdui.sdk.uicomponent.component.table.data.TableData
import com.allelin.sdui.sdk.uicomponent.component.table.data.mapToTableUiState
import com.allelin.sdui.sdk.uicomponent.component.table.viewmodel.TableViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.util.topBorder
import dev.jeziellago.compose.markdowntext.MarkdownText

/**
 * Turns the tableMinWidth token, read as a percentage, into a fraction of the screen width. For
 * example, 25 becomes 0.25.
 */
private const val PERCENT_CONVERSION: Double = 0.01

/**
 * Entry point bound to a view model. Collecting with the lifecycle means the state flow is only
 * collected while the lifecycle is at least started, and every intent from the UI is forwarded to
 * viewModel.onIntent.
 */
@Composable
fun Table(
    viewModel: TableViewModel,
) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // TableUi keeps no state of its own, so everything it shows comes from the collected state.
    TableUi(
        uiState = state,
        onIntent = viewModel::onIntent,
    )
}

/**
 * Renders the mock rows inside the PCX theme so the cell variants can be checked visually.
 */
@Preview(showBackground = true)
@Composable
fun TablePreview1() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        // The rows alone, without the header group.
        TableUi(
            uiState = TableData(rows = tableMockData.rows).mapToTableUiState(),
            onIntent = {},
        )
    }
}

/**
 * Renders the full mock data, so the header group appears above the same rows.
 */
@Preview(showBackground = true)
@Composable
fun TablePreview2() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        TableUi(
            uiState = tableMockData.mapToTableUiState(),
            onIntent = {},
        )
    }
}

/**
 * Stateless body of the table. hasPadding must describe the padding that is actually applied. It
 * is used both to add elementLarge horizontal padding and to subtract that same padding in the
 * width math, so the two stay in step.
 */
@Composable
fun TableUi(
    modifier: Modifier = Modifier,
    uiState: TableUiState,
    hasPadding: Boolean = true,
    onIntent: (UiIntent) -> Unit,
) {
    // Reads the theme tokens once per composition. Colors, text style, paddings, the minimum width
    // and the border width all come from the surrounding ThemeV2.
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacingTokens = LdThemeV2.spacing
    val sizingTokens = LdThemeV2.sizing
    val borderWidth = LdThemeV2.borderWidth
    Column(
        modifier = modifier
            .background(
                color = color.backgroundDefault,
            ),
    ) {
        // The header group is optional. When present, it spans the full width, is spaced from the
        // table by elementLarge and receives the same onIntent, so its calls to action reach the
        // caller too.
        uiState.headerGroup?.run {
            HeaderGroupUi(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = spacingTokens.elementLarge),
                this,
                onIntent,
            )
        }

        // Skips the whole grid when there are no rows or the first row has no cells. The column
        // count used in the width math comes from the first row only, so this check keeps that
        // divisor above zero.
        if (uiState.rows.isNotEmpty() && uiState.rows.first().cells.isNotEmpty()) {
            // Remembered flag that becomes true whenever cells are clamped to the minimum width.
            // It is the switch that enables horizontal scrolling below.
            var isPressed by remember { mutableStateOf(false) }

            // screenWidthDp is the configuration's width in dp, so every derived width here is a
            // plain dp number. The .value calls strip Dp tokens down to the same units.
            val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
            // calculate the width of a single cell, leaving room for the table and cell padding
            val tableWidth = if (hasPadding) screenWidth - 2 * spacingTokens.elementLarge.value else screenWidth
            // Division binds before subtraction, so the per-column share loses both side paddings
            // of its own cell box. With a 400 screen, elementLarge 16, four columns and
            // tableMediumPadding 8, the result is (400 - 32) / 4 - 16 = 76.
            val cellWidth = tableWidth / uiState.rows.first().cells.size - 2 * spacingTokens.tableMediumPadding.value
            // The minimum is a percentage of the full screen width, not of the padded table width.
            // With tableMinWidth 25 on a 400 screen it comes to 100, so the 76 above would be
            // clamped to 100.
            val minCellWidth = (sizingTokens.tableMinWidth.value * PERCENT_CONVERSION * screenWidth).toFloat()
            // cells below the minimum width keep the minimum and the table scrolls horizontally
            val itemWidthDp = if (cellWidth > minCellWidth) {
                // Cells fit at their computed width, so scrolling stays off.
                isPressed = false
                cellWidth
            } else {
                // Cells were clamped, so the row is wider than the space and must scroll.
                isPressed = true
                minCellWidth
            }
            // The table column carries the TestTag.TABLE tag, while the header group sits outside
            // the tagged node.
            val tableModifier = with(TestTag) { Modifier.testTag(TestTag.TABLE) }
            // Padding is applied before horizontalScroll, so it stays outside the scrolling
            // viewport. Scrolling is enabled only when isPressed is true.
            Column(
                modifier = (
                    if (hasPadding) {
                        tableModifier.padding(horizontal = spacingTokens.elementLarge)
                    } else {
                        tableModifier
                    }
                    )
                    .horizontalScroll(rememberScrollState(), enabled = isPressed),
            ) {
                // Every row gets the same itemWidthDp. The width comes from the first row's cell
                // count, so a row with more cells than the first is wider and one with fewer is
                // narrower.
                uiState.rows.forEach { row ->
                    Row(
                        modifier = Modifier
                            .semantics(mergeDescendants = true) {
                                // The row merges its children into one accessibility node
                                // described by row.contentDescription. Because each cell clears
                                // its own semantics, screen readers announce this description
                                // instead of the cell text.
                                contentDescription = row.contentDescription
                            } // read row description from TB
                            .height(IntrinsicSize.Min),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // fillMaxHeight inside a Row of IntrinsicSize.Min height makes each cell
                        // as tall as the tallest one in its row, so backgrounds and top borders
                        // line up. The padding comes after topBorder, so the border is drawn at
                        // the cell's full width.
                        row.cells.forEach { cell ->
                            Box(
                                modifier = Modifier
                                    .clearAndSetSemantics {}
                                    .background(cell.getBackgroundColor()) // set cell background color
                                    .wrapContentWidth()
                                    .fillMaxHeight()
                                    .topBorder( // add a top border, to this
                                        borderWidth.tableBorderWidth,
                                        color.borderDefault,
                                    ).padding(spacingTokens.tableMediumPadding, spacingTokens.tableSmallPadding),
                                contentAlignment = Alignment.CenterStart,
                            ) {
                                // The fixed width here plus the box padding of tableMediumPadding
                                // on each side gives the total column width the math above
                                // accounts for. Text alignment is mapped from the cell's
                                // alignment, and tapped links are sent back as GotoDeeplinkIntent
                                // carrying the link URL.
                                MarkdownText(
                                    modifier = Modifier
                                        .clearAndSetSemantics {}
                                        .width(itemWidthDp.dp),
                                    markdown = cell.content,
                                    color = color.textDefault,
                                    style = typography.tableDefaultText.copy(
                                        textAlign = cell.alignment.textAlign(),
                                        color = color.textDefault,
                                    ),
                                    onLinkClicked = { url ->
                                        onIntent(HeliosViewModel.ComponentIntent.GotoDeeplinkIntent(deeplink = url))
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sample data for the previews: a header group and five rows of four left-aligned cells. The first
 * row uses header-row cells, and each later row starts with a header-column cell followed by data,
 * dark-background or emphasized cells. This covers every cell variant in the mock, and bold text
 * comes from Markdown double asterisks.
 */
val tableMockData: TableData = TableData(
    headerGroup = HeaderGroupData(
        paragraph = Paragraph(paragraphText = "Prices are subject to change.", variantId = "LARGE_01"),
        headline =
            Headline(
                headlineText = "This is a Headline",
                callToAction =
                    CallToAction(
                        text = "Click here",
                    ),
                variantId = "LARGE_01",
            ),
        callToAction = CallToAction(text = "Click here"),
        mobileImage =
            ImageData(
                url = "https://assets.example/content/dam/creative-assets/helios/homepage-v2/horizontal-tile/Horizontal-tile-placeholder.png",
                null,
            ),
    ),
    rows = listOf(
        RowData(
            listOf(
                CellData(
                    variantId = "HEADER_ROW_CELL",
                    content = "**Header Row 1**",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "HEADER_ROW_CELL",
                    content = "**Header Row 2**",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "HEADER_ROW_CELL",
                    content = "**Header Row 3**",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "HEADER_ROW_CELL",
                    content = "**Header Row 4**",
                    contentAlignment = "LEFT",
                ),
            ),
        ),
        // new row
        RowData(
            listOf(
                CellData(
                    variantId = "HEADER_COLUMN_CELL",
                    content = "**Header Col 1**",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "DATA_CELL",
                    content = "This is some Data cell info",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "DATA_CELL",
                    content = "Data 3",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "DATA_CELL",
                    content = "Data 4",
                    contentAlignment = "LEFT",
                ),
            ),
        ),
        // new row
        RowData(
            listOf(
                CellData(
                    variantId = "HEADER_COLUMN_CELL",
                    content = "**Header Col 1**",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "DATA_DARK_BACKGROUND_CELL",
                    content = "Dark 2",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "DATA_DARK_BACKGROUND_CELL",
                    content = "This is some dark cell data",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "DATA_DARK_BACKGROUND_CELL",
                    content = "Dark 4",
                    contentAlignment = "LEFT",
                ),
            ),
        ),
        // new row
        RowData(
            listOf(
                CellData(
                    variantId = "HEADER_COLUMN_CELL",
                    content = "**Header Col 1**",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "DATA_EMPHASIZED_TEXT_CELL",
                    content = "**Emph 2**",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "DATA_EMPHASIZED_TEXT_CELL",
                    content = "**Emph 3**",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "DATA_EMPHASIZED_TEXT_CELL",
                    content = "**Emph 4**",
                    contentAlignment = "LEFT",
                ),
            ),
        ),
        // new row
        RowData(
            listOf(
                CellData(
                    variantId = "HEADER_COLUMN_CELL",
                    content = "**Header Col 1**",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "DATA_CELL",
                    content = "**Data 2**",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "DATA_DARK_BACKGROUND_CELL",
                    content = "**Dark 3**",
                    contentAlignment = "LEFT",
                ),
                CellData(
                    variantId = "DATA_EMPHASIZED_TEXT_CELL",
                    content = "**Emph 4**",
                    contentAlignment = "LEFT",
                ),
            ),
        ),
    ),
)
