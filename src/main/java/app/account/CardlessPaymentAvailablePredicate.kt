/*
 * True only when the middle flag is false and the third option holds a non-null value; the first
 * element is ignored.
 */
package app.account

import app.di5.Option

object CardlessPaymentAvailablePredicate : (Triple<*, Boolean, Option<*>>) -> Boolean {
  override fun invoke(p1: Triple<*, Boolean, Option<*>>): Boolean {
    return !p1.second && p1.third.getOrNull() != null
  }
}
