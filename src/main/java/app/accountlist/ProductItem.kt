/*
 * Sealed set of product rows, each passing a fixed view type to the base class: 1 for product, 2
 * for sample, 3 for gift, 4 for spacer and 5 for gift card. Product, Sample and Gift match on
 * subtype plus product code for both identity and content. A change in flags alone, such as
 * hideDivider, is therefore not reported as a content change. Spacer and GiftCard rely on equality
 * instead.
 */
package app.accountlist

import app.beauty.PageKey

/** Models used as view types in an adapter */
sealed class ProductItem(val viewType: Int) {

  abstract fun areContentsTheSame(other: ProductItem): Boolean

  abstract fun isItemTheSame(other: ProductItem): Boolean

  /** Product item */
  data class Product(
    val entry: PageKey,
    val displayRecyclingFee: Boolean,
    val hideDivider: Boolean
  ) : ProductItem(1) {
    /**
     * Compares only the product code; displayRecyclingFee and hideDivider are ignored.
     */
    override fun areContentsTheSame(other: ProductItem): Boolean {
      return other is Product && entry.product.code == other.entry.product.code
    }

    override fun isItemTheSame(other: ProductItem): Boolean {
      return other is Product && entry.product.code == other.entry.product.code
    }
  }

  /** Sample product item */
  data class Sample(
    val entry: PageKey,
    val hideDivider: Boolean
  ) : ProductItem(2) {
    /**
     * The subtype check keeps a Sample from matching a Product with the same code.
     */
    override fun areContentsTheSame(other: ProductItem): Boolean {
      return other is Sample && entry.product.code == other.entry.product.code
    }

    override fun isItemTheSame(other: ProductItem): Boolean {
      return other is Sample && entry.product.code == other.entry.product.code
    }
  }

  /** Gift product item */
  data class Gift(
    val entry: PageKey,
    val hideDivider: Boolean
  ) : ProductItem(3) {
    override fun areContentsTheSame(other: ProductItem): Boolean {
      return other is Gift && entry.product.code == other.entry.product.code
    }

    override fun isItemTheSame(other: ProductItem): Boolean {
      return other is Gift && entry.product.code == other.entry.product.code
    }
  }

  /**
   * Spacer is not a data class, so equality is identity and each Spacer instance differs from
   * every other.
   */
  class Spacer : ProductItem(4) {
    override fun areContentsTheSame(other: ProductItem): Boolean {
      return this == other
    }

    override fun isItemTheSame(other: ProductItem): Boolean {
      return this == other
    }
  }

  /** Gift card product item */
  data class GiftCard(
    val entry: PageKey,
    val hideDivider: Boolean
  ) : ProductItem(5) {
    /**
     * Data-class equality compares both entry and hideDivider through their equals.
     */
    override fun areContentsTheSame(other: ProductItem): Boolean {
      return this == other
    }

    override fun isItemTheSame(other: ProductItem): Boolean {
      return this == other
    }
  }
}
