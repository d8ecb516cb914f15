/*
 * Maps any Unit input to the Boolean fixed when the instance was built.
 */
package app.activityresult

import kotlin.jvm.internal.Lambda

internal class ConstantBooleanProvider(val value: Boolean) : Lambda<Boolean>(1), Function1<Unit, Boolean> {
   override fun invoke(it: Unit): Boolean {
      return this.value
   }
}
