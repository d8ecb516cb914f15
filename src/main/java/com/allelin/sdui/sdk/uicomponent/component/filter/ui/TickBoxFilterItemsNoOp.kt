package com.allelin.sdui.sdk.uicomponent.component.filter.ui

/**
 * Default content type for the items list: none
 */
private fun tickBoxFilterItemsNoOp(): (Any?) -> Nothing? = { null }
