/*
 * Size-change callback that keeps an estimate of the total grid height for grids in the COMPONENT
 * screen state. Each call records the measured tile height under its index in a shared map, then
 * writes gridHeight: an estimate from the first tile, and a full calculation once every product
 * has been measured. The column count comes from shared state written elsewhere.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.data.GridSizeValues
import com.allelin.sdui.sdk.uicomponent.data.getInitialGridSize
import com.allelin.sdui.sdk.uicomponent.data.calculateGridHeight
import kotlin.jvm.internal.Lambda

internal class TileHeightMeasureLambda(
    private val additionalUiState: ProductTileGridUiState,
    private val density: Density,
    private val verticalPadding: Dp,
    private val verticalSpaceBetween: Dp,
    private val tileHeightMap: SnapshotStateMap<Int, Dp>,
    private val index: Int,
    private val uiState: ProductTileCollectionUiState<ProductTileGridUiState>,
    private val gridColumnQty: MutableIntState,
    private val gridHeight: MutableState<Dp>
) : Lambda<Unit>(1), (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        updateGridHeight(size)
    }

    private fun updateGridHeight(intSize: IntSize) {
        // Other screen states leave the map and gridHeight untouched.
        if (additionalUiState.gridScreenState == GridScreenState.COMPONENT) {
            val tileHeight =
                intSize.height
                    .let { with(density) { it.toDp() } }

            val gridSizeValues =
                GridSizeValues(
                    verticalPadding,
                    verticalPadding,
                    tileHeight,
                    verticalSpaceBetween,
                    gridColumnQty.intValue
                )

            // Keys are indices, so a tile measured again overwrites its entry and the map size
            // does not grow.
            tileHeightMap[index] = tileHeight

            // The first measured tile gives an estimate; the exact height is known once every tile is measured
            val calculatedHeight =
                when (tileHeightMap.size) {
                    // Branches are tried in order: with 6 products, map size 1 gives the estimate,
                    // sizes 2 to 5 return early and keep gridHeight, and size 6 gives the full
                    // calculation; with a single product the first branch matches, so only the
                    // estimate is used.
                    1 -> gridSizeValues.getInitialGridSize(uiState.productTileList.size)
                    uiState.productTileList.size ->
                        gridSizeValues.calculateGridHeight(
                            uiState.productTileList.size,
                            tileHeightMap
                        )
                    else -> return
                }

            gridHeight.value = calculatedHeight
        }
    }
}
