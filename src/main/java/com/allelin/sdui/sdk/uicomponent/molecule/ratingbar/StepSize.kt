/*
 * Rating granularity: whole stars or half stars, with step giving the increment.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.ratingbar

enum class StepSize(val step: Float) {
    ONE(1F),
    HALF(0.5F),
}
