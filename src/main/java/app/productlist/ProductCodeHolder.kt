/*
 * Wraps a product code string as a BaseEventHolder event.
 */
package app.productlist

class ProductCodeHolder(val code: String) : BaseEventHolder()
