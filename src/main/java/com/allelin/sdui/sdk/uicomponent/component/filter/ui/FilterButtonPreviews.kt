package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.FilterGroup
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.FilterItem
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.QuickFilter
import com.allelin.sdui.sdk.uicomponent.component.filter.data.FilterData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The four copies reuse the two base groups under new ids, so all six group ids differ. Their
 * filter items keep the same ids across the copies.
 */
private val filterButtonData = FilterData(
    filterGroups = listOf(
        getFilterGroup1(),
        getFilterGroup2(),
        getFilterGroup1().copy(id = "954"),
        getFilterGroup2().copy(id = "194"),
        getFilterGroup1().copy(id = "317"),
        getFilterGroup2().copy(id = "274")
    ),
    quickFilters = listOf(
        getQuickFilter(),
    ),
    filtersLabel = "Filters,(filtersLabel)"
)


/**
 * Sample filter data.
 */
fun getFilterButtonData(): FilterData = filterButtonData

fun getFilterGroup1(): FilterGroup = FilterGroup(
    id = "123",
    name = "Brand",
    isExpanded = true,
    false,
    filterItems = listOf(getFilterItem1(), getFilterItem2()),
)

fun getFilterGroup2(): FilterGroup = FilterGroup(
    id = "456",
    name = "Price",
    isExpanded = true,
    true,
    filterItems = listOf(getFilterItem3(), getFilterItem4()),
)

fun getFilterItem1(): FilterItem = FilterItem(
    id = "321",
    name = "Sample Brand",
    count = 111,
    false,
    false,
)

fun getFilterItem2(): FilterItem = FilterItem(
    id = "654",
    name = "Store Brand",
    count = 123,
    false,
    false,
)

fun getFilterItem3(): FilterItem = FilterItem(
    id = "597",
    name = "$10-$15",
    count = 11,
    false,
    false,
)

fun getFilterItem4(): FilterItem = FilterItem(
    id = "357",
    name = "$20-$30",
    count = 22,
    false,
    false,
)

fun getQuickFilter(): QuickFilter = QuickFilter(
    label = "Our Brands",
    isSelected = false,
    filterGroup = FilterGroup(
        id = "789",
        name = "Our Brands",
        isExpanded = false,
        filterItems = listOf(),
    )
)

@Preview(showBackground = true)
@Composable
fun FilterButtonPreview() {
    ThemeV2 {
        // No handler is passed, so a click in this preview only sends intents to an empty lambda.
        FilterButtonUi(
            uiState = MutableStateFlow(
                FilterUiState.EmptyComponentState(data = filterButtonData, isPreview = true)
            ),
            onIntent = {},
        )
    }
}
