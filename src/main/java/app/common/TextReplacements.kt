/*
 * Pairs an int key with replacement text; the class that holds the context has no behavior.
 */
package app.common

import android.content.Context

class TextReplacements(val context: Context) {
    data class Replace(val key: Int, val with: String)
}
