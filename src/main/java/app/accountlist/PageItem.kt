package app.accountlist

/** One page of a paged list, as the pagination row offers it: its zero-based number, and whether it is the page shown. */
data class PageItem(val isSelected: Boolean, @JvmField val pageNumber: Int)
