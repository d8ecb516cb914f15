/*
 * Renders a table from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.table.ui.Table
import com.allelin.sdui.sdk.uicomponent.component.table.viewmodel.TableViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Requests a TableViewModel from the scope by class and passes it to Table as its only, named
 * argument.
 */
internal val tableComponent: @Composable RenderScope.() -> Unit = {
    Table(
        viewModel = viewModel(TableViewModel::class),
    )
}
