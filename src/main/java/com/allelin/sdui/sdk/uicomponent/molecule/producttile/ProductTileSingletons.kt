package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import androidx.compose.runtime.internal.composableLambdaInstance

// Preview contents, each wrapped once as an untracked composable lambda instance.
internal object ProductTileSingletons {
    /**
     * lambda1 to lambda4 hold the four preview contents below in order, each built once when this
     * object is first accessed.
     */
    val lambda1 = composableLambdaInstance(1748787447, false, ProductTileSingleProductPreviewContent)

    val lambda2 = composableLambdaInstance(1106981455, false, ProductTileScrollingRowsPreviewContent)

    val lambda3 = composableLambdaInstance(-1980067666, false, ProductTileFullAndEmptyPreviewContent)

    val lambda4 = composableLambdaInstance(1035309292, false, ProductTileDealVariantsPreviewContent)
}
