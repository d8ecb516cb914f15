/*
 * Optional analytics details for a component; every field defaults to null.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttile

data class ComponentAnalytics(
    val id: String? = null,
    val type: String? = null,
    val name: String? = null,
    val numberOfChildren: Int? = null
)
