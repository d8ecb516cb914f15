package com.allelin.sdui.sdk.uicomponent.core.models

/**
 * The data of one server-driven component, read from the page's JSON as its UiComponentId's data
 * class.
 */
interface UiComponentData {

    /**
     * The data of a component whose id is unknown or has no data class, or whose data is missing.
     */
    object NONE : UiComponentData
}
