package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * Marks the node as a heading
 */
private val FilterContentUiSemantics: (SemanticsPropertyReceiver) -> Unit = { it.heading() }
