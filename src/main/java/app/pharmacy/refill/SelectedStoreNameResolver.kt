/*
 * Returns idToken from the ElevatedSession in the Option, or an empty string if absent or null.
 */
package app.pharmacy.refill

import app.di5.Option
import prompts.ElevatedSession

object SelectedStoreNameResolver : Function1<Option<*>, String> {
  override fun invoke(p1: Option<*>) : String =
    (p1.getOrNull() as ElevatedSession?)?.idToken ?: ""
}
