/*
 * Names three stepper states; the enum carries no data or transitions.
 */
package com.allelin.sdui.sdk.uicomponent.data

enum class StepperState {
    IDLE,
    EXPANDED,
    HAS_VARIANTS
}
