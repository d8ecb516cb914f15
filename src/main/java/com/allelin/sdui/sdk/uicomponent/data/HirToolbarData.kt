package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.theme.util.UiColor
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

/**
 * # HirToolbarData Spec
 * A HirToolbar is typically a simple top bar.
 * | backgroundColor | A color that determines the background color of the View |
 * | contentColor | A color that determines the content color of the View |
 * | titleType | Determines whether the Toolbar displays a text heading or an image |
 * | title | A string heading of the Toolbar (used when titleType == TEXT) |
 * | imageUrl | An image that is displayed in the Toolbar (used when titleType == IMAGE) |
 * | navigationIconType | Determines the navigation icon for this Toolbar |
 * | navigationAction | An action executed by this component |
 * | displayCart | if true then a cart button is visible |
 * | cartQty | How many items are in the cart |
 * | cartAction | An action executed when the cart button is clicked |
 */
data class HirToolbarData(
    val backgroundColor: UiColor? = null,
    val contentColor: UiColor? = null,
    val titleType: String = TitleType.TEXT.name,
    val title: String? = null,
    val imageUrl: Any?= null,
    val navigationIconType: String = NavigationIconType.BACK.name,
    val navigationAction: () -> Unit = {},
    val displayCart: Boolean = true,
    val cartQty: Int = 0,
    val cartAction: () -> Unit = {}
) : UiComponentData {
    // Matched case-insensitively, so "image" selects IMAGE. An unrecognised string falls back to
    // NONE rather than the TEXT default, which hides the heading.
    val titleTypeId = TitleType.values().firstOrNull { it.name.equals(titleType, ignoreCase = true) } ?: TitleType.NONE
    // Matched case-insensitively. An unrecognised string falls back to BACK, the same as the
    // default, so a typo still shows a back icon.
    val navigationIconTypeId = NavigationIconType.values().firstOrNull { it.name.equals(navigationIconType, ignoreCase = true) } ?: NavigationIconType.BACK

    /**
     * Determines whether the Toolbar displays a text heading or an image
     */
    enum class TitleType {TEXT, IMAGE, NONE }

    /**
     * Determines the navigation icon for this Toolbar
     */
    enum class NavigationIconType {BACK, MENU, CLOSE, NONE }
}
