/*
 * Wraps server-driven UI components in a ComparableItem built with 2; the identity and content
 * checks both compare the whole component list by equality.
 */
package app.productlist.model

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

internal data class ContentfulSduiItem(
    val components: List<UiComponent<UiComponentData>>
) : ComparableItem(2) {
    override fun isSameAs(newItem: ComparableItem): Boolean {
        return newItem == this
    }

    override fun hasSameContentAs(newItem: ComparableItem): Boolean {
        return newItem == this
    }
}
