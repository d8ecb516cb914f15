package app.productlist.model

/** What a bottom-sheet row selects: the default (cleared) choice, a filter or a sort. */
enum class ListControlType {
    DEFAULT,
    FILTER,
    SORT
}
