/*
 * True when getOrNull yields null, meaning the option carries no usable value.
 */
package app.account

import app.di5.Option

object IsAbsentCheck : (Option<*>) -> Boolean {
  override fun invoke(p1: Option<*>): Boolean {
   return p1.getOrNull() == null
  }
}
