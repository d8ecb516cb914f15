/*
 * Previews the loyalty section in non-member and member forms, both starting from
 * mapToPcoUiState(loyalty).
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.cart.data.mapToItemUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.data.mapToPcoUiState

internal val pcoSummaryNonMemberPreview: @Composable () -> Unit = {
    PcoNonMember(
        uiState = mapToPcoUiState(loyalty)
            .let {
                // The non-member variant replaces groceryFromPoints with the total-points item
                // shown as points and its value forced to "0". If totalPoints is null, the safe
                // calls make groceryFromPoints null.
                it.copy(
                    groceryFromPoints = loyalty.totalPoints
                        ?.mapToItemUiState(showPoints = true)
                        ?.copy(
                            value = "0"
                        )
                )
            }
    )
}

internal val pcoSummaryMemberPreview: @Composable () -> Unit = {
    PcoMember(
        uiState = mapToPcoUiState(loyalty)
    )
}
