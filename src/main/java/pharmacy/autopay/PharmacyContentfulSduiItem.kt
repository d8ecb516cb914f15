/*
 * A row of view type 6 that wraps a list of UiComponent entries.
 */
package pharmacy.autopay

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

data class PharmacyContentfulSduiItem(val components: List<UiComponent<UiComponentData>>) :
    PharmacyItem(6) {
    /**
     * Matches when both lists hold the same component ids in the same order; changes inside a
     * component don't break the match.
     */
    override fun isSameItem(other: PharmacyItem) =
        other is PharmacyContentfulSduiItem &&
            other.components.map { it.id } == components.map { it.id }
}
