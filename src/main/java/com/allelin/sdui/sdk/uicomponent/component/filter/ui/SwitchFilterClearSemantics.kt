package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty block for clearAndSetSemantics
 */
private val SwitchFilterClearSemantics: (SemanticsPropertyReceiver) -> Unit = {}
