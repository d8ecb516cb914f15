/*
 * Lists alignment values, keeping CENTER and CENTRE as separate constants.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.data

enum class TextAlignment {
    LEFT, CENTER, CENTRE, RIGHT, JUSTIFY

}
