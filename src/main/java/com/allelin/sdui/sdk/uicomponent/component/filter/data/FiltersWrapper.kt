/*
 * Internal holder that maps each string key to a list of strings.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.data

internal data class FiltersWrapper(val filterLists: Map<String, List<String>>)
