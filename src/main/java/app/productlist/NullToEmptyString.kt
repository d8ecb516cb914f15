/*
 * Unwraps an optional string, turning an empty Option into an empty string.
 */
package app.productlist

import app.di5.Option

object NullToEmptyString : (Option<String>) -> String {
  override fun invoke(t: Option<String>): String {
    return t.getOrNull() ?: ""
  }
}
