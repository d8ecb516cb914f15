package app.productlist

/**
 * Stateless singleton.
 */
object EmptyMarker : BaseStateHolder()
