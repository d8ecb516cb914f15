/*
 * True when getOrNull yields a non-null value, the exact inverse of IsAbsentCheck.
 */
package app.account

import app.di5.Option

object IsPresentCheck : (Option<*>) -> Boolean {
  override fun invoke(p1: Option<*>): Boolean {
   return p1.getOrNull() != null
  }
}
