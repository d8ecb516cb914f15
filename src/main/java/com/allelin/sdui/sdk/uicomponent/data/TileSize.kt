/*
 * Tile size options, each giving a theme width token and line limits for the whole tile, its title
 * and its reward text.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdSizingThemeV2Value

enum class TileSize {
    STANDARD, LARGE;

    val width: LdSizingThemeV2Value
        get() = when (this) {
            STANDARD -> LdSizingThemeV2Value.OFFER_TILE_STANDARD_WIDTH
            LARGE -> LdSizingThemeV2Value.OFFER_TILE_LARGE_WIDTH
        }

    /**
     * STANDARD allows 7 lines overall and 2 reward lines; LARGE allows 6 and 1, while both keep 2
     * title lines.
     */
    val maxLineCount: Int
        get() = when (this) {
            STANDARD -> 7
            LARGE -> 6
        }
    val titleTextMaxLineCount: Int
        get() = when (this) {
            STANDARD -> 2
            LARGE -> 2
        }
    val rewardTextMaxLineCount: Int
        get() = when (this) {
            STANDARD -> 2
            LARGE -> 1
        }
}
