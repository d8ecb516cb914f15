/*
 * Holds an empty semantics lambda that adds no properties when applied.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppabledisplay

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val ShoppableDisplayLoadedUiSemantics2_7: SemanticsPropertyReceiver.() -> Unit =
    {}
