/*
 * Pairs a cached value with the clock time at which it expires.
 */
package app.repository

data class CachedValue<out Value : Any?>(
    val value: Value,
    val expirationInMillis: Long,
)
