package app.beauty

/** A product-details request: by code alone when signed out, or with the shopper's auth token. */
sealed class ProductQuery
