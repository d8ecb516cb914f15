/*
 * Lists four grid screen kinds: none, browse, insider and component.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

enum class GridScreenState {
    NONE,
    BROWSE_PLP,
    INSIDER_PLP,
    COMPONENT
}
