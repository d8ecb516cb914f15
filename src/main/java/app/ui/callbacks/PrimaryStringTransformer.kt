/*
 * Wraps a string in an Optional through toOptional, with no other change.
 */
package app.ui.callbacks

import app.di5.Option as Optional
import app.mapping.toOptional

object PrimaryStringTransformer : (String) -> Optional<String> {
  override fun invoke(it: String): Optional<String> = it.toOptional()
}
