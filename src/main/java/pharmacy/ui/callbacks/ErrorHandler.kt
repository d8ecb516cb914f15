/*
 * Passes a string through NullableHelpers.toOptional and returns a nullable string.
 */
package pharmacy.ui.callbacks

import app.mapping.NullableHelpers

object ErrorHandler : Function1<String, String?> {
  public override fun invoke(value: String): String? = NullableHelpers.toOptional(value)
}
