/*
 * Bundles optional extra data for a product search list, such as the header group, store banner,
 * free text, analytics data and three icon strings, as one UiState value.
 */
package com.allelin.sdui.sdk.uicomponent.component.productsearchlist.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.molecule.freetext.FreeTextUiState
import com.allelin.sdui.sdk.uicomponent.molecule.storebanner.StoreUiState

/**
 * Every property defaults to null, so a caller sets only the parts it has, and copy() can change
 * single fields.
 */
data class ProductSearchAdditionalUiState(
    val headerGroupUiState: HeaderGroupUiState? = null,
    val storeUiState: StoreUiState? = null,
    val addListIcon: String? = null,
    val withinListIcon: String? = null,
    val loadingListIcon: String? = null,
    val freeTextUiState: FreeTextUiState? = null,
    val analyticsData: AnalyticsData? = null
) : UiState
