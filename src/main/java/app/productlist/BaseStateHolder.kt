package app.productlist

/**
 * Empty sealed class, so its subclasses are limited to its own package and module.
 */
sealed class BaseStateHolder
