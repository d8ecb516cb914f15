/*
 * Predicate that is true for any string of at least one character, so even a single space passes.
 */
package app.activityresult

import kotlin.jvm.internal.Lambda

internal object NonEmptyMessageCheck : Lambda<Boolean>(1), Function1<String, Boolean> {
   override fun invoke(message: String): Boolean {
      return message.length > 0
   }
}
