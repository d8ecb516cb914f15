package app.productlist.model

/** A row of the product list: headers, product pairs, ads, the filter bar, paging and the empty state. */
abstract class ItemBase
