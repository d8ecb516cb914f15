/*
 * Gives each markup style its delimiter: two underscores for bold, one for italics.
 */
package com.allelin.sdui.sdk.uicomponent.data

enum class MarkupType {
    BOLD,
    ITALICS;

    val delimiter: String
        get() = when (this) {
            BOLD -> "__"
            ITALICS -> "_"
        }

}
