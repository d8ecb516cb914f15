package app.beauty

/**
 * Product query identified only by a product code, with no auth.
 */
data class ProductWithoutAuth(val productCode: String) : ProductQuery()
