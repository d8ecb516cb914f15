package app.beauty

/**
 * Product query carrying a product code together with an auth string.
 */
data class ProductWithAuth(val auth : String, val productCode : String) : ProductQuery()
