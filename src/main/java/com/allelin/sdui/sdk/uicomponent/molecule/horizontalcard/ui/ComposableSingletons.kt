package com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.data.mapToHorizontalCardUiState

// Shows the three sample horizontal cards stacked in a column.
internal val lambda_1: @Composable () -> Unit =
    {
        val spacing = LdThemeV2.spacing
        Column(
            modifier = Modifier.padding(spacing.elementMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                HorizontalCard(
                    state = getHorizontalCard1().mapToHorizontalCardUiState(),
                    onClick = { _ -> },
                    onLongClick = {},
                )
                Spacer(
                    modifier = Modifier.padding(spacing.elementSmall),
                )
                HorizontalCard(
                    state = getHorizontalCard2().mapToHorizontalCardUiState(),
                    onClick = { _ -> },
                    onLongClick = {},
                )
                Spacer(
                    modifier = Modifier.padding(spacing.elementSmall),
                )
                HorizontalCard(
                    state = getHorizontalCard3().mapToHorizontalCardUiState(),
                    onClick = { _ -> },
                    onLongClick = {},
                )
            },
        )
    }
