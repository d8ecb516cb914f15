/*
 * Describes one UI node: its type id, optional identifiers, styling, theme, nested children, typed
 * data and actions. It can build an analytics schema and an instance key.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema

data class UiComponent<Data : UiComponentData>(
  val id: UiComponentId = UiComponentId.NONE,
  val contentId: String? = null,
  val variantId: String? = null,
  val version: String? = null,
  val styling: Styling? = null,
  val theme: LdThemeV2.UiTheme? = null,
  val children: List<UiComponent<UiComponentData>> = emptyList(),
  val data: Data,
  val actions: List<Action> = emptyList(),
  val instanceId: String? = null,
) {
  internal fun getInstanceKey(): String {
    val dataClassName = data::class.java.canonicalName
    // Data-class hashCode, so equal components share a key; masking to unsigned 32 bits gives
    // non-negative hex, e.g. -1 becomes ffffffff.
    val instanceId = hashCode().toLong().and(0xffffffffL).toString(16)
    return "$dataClassName.$instanceId"
  }

  fun toComponentSchema() = ComponentSchema(
        id = this.contentId,
        name = this.id.identifier,
  )
}
