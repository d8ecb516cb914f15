/*
 * Predicate that keeps only Option values whose getOrNull result is non-null.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import app.di5.Option

object NonNullFilter : (Option) -> Boolean {
  override fun invoke(item: Option): Boolean = item.getOrNull() != null
}
