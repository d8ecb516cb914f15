/*
 * Shared singleton action that accepts Unit and does nothing.
 */
package app.activityresult

import kotlin.jvm.internal.Lambda

internal object NoOpAction : Lambda<Unit>(1), Function1<Unit, Unit> {
   override fun invoke(it: Unit) {
   }
}
