/*
 * A singleton function that passes the given string to NullableHelpers.toOptional and returns the
 * result as Any?, with no state of its own.
 */
package pharmacy.ui.callbacks

import app.mapping.NullableHelpers
import kotlin.jvm.internal.Lambda

public object StoreNameFormatCopyAction : Lambda<Any?>(1), Function1<String, Any?> {
   public override operator fun invoke(value: String): Any? {
      return NullableHelpers.toOptional(value)
   }
}
