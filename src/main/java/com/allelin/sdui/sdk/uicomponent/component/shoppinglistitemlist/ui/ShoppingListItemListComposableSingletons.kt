/*
 * Holds a top-level composable lambda that places CheckedItemHeader inside a Column aligned to the
 * top and start.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * A top-level val is initialized once, so every caller gets the same lambda object.
 */
internal val lambda1: @Composable () -> Unit = { Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {
    CheckedItemHeader()
}) }
