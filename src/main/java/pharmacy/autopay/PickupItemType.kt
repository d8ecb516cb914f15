package pharmacy.autopay

/** The rows of the pickup time list: the title, the priority title and a time slot. */
enum class PickupItemType {
    SMART_TIME_PICKUP_TITLE,
    SMART_TIME_PRIORITY_PICKUP_TITLE,
    SMART_TIME_PICKUP_ITEM,
}
