/*
 * Accepts an empty option, or one whose pair's second value is true.
 */
package app.account

import app.di5.Option

object BiometricToggleFilter :
    (Option<Pair<*, Boolean>>) -> Boolean {

  override fun invoke(it: Option<Pair<*, Boolean>>): Boolean {
    return it.getOrNull()?.second == true || it == Option.None
  }
}
