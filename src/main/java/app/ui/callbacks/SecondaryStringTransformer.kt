/*
 * Wraps a string in an Optional through toOptional, exactly like the primary transformer.
 */
package app.ui.callbacks

import app.di5.Option as Optional
import app.mapping.toOptional

object SecondaryStringTransformer : (String) -> Optional<String> {
  override fun invoke(it: String): Optional<String> = it.toOptional()
}
