/*
 * List entry, an ItemBase, wrapping one UiComponent of UiComponentData for display.
 */
package app.productlist.model

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

data class NextgenAd(
    val components: UiComponent<UiComponentData>
) : ItemBase()
