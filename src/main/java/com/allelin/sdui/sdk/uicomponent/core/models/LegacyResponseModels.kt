/*
 * Returns the first UiZone whose id equals the given id, or null.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

fun Collection<UiZone>.findById(id: UiZone.Id): UiZone? {
    return find { it.id == id }
}
