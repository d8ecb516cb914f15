package com.allelin.sdui.sdk.uicomponent.molecule

/**
 * Helper enum for image loading states
 */
enum class ImageLoadingState {
    /**
     * Ordinals follow declaration order, so reordering entries changes ordinal and compareTo
     * results.
     */
    LOADING,
    LOADED,
    ERROR
}
