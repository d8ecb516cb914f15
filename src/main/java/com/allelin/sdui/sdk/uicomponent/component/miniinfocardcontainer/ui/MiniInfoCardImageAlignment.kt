package com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.ui

/**
 * Which side of the card the image is placed on.
 */
public enum class MiniInfoCardImageAlignment {
    /**
     * The image is aligned to the left.
     */
    LEFT,

    /**
     * The image is aligned to the right.
     */
    RIGHT
}
