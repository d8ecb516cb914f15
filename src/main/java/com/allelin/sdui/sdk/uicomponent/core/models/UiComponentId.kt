/*
 * Identifies a component type by a string identifier and an optional data class; NONE is the
 * fallback with no data class.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import kotlin.reflect.KClass

interface UiComponentId {
    val identifier: String
    val dataClass: KClass<out UiComponentData>?

    object NONE : UiComponentId {
        override val identifier: String = "null"
        override val dataClass: KClass<out UiComponentData>? = null
    }
}
