package app.productlist.model

abstract class FilterListItem {
    /**
     * Subclasses supply both the key and the view type. The base class holds no state.
     */
    abstract val key: Any
    abstract val viewType: Int
}
