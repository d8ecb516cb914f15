package filterlist

/** One active filter shown as a chip: its category (DATE, PRESCRIBERS or STORES) and its value. */
data class FilterItem(@JvmField val id: String, @JvmField val value: String)
