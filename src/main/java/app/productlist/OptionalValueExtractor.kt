/*
 * Unwraps a String Option, giving an empty string when getOrNull() returns null.
 */
package app.productlist

import app.di5.Option

internal object OptionalValueExtractor :
    kotlin.jvm.functions.Function1<Option<String>, String> {
    operator override fun invoke(it: Option<String>): String {
        return it.getOrNull() ?: ""
    }
}
