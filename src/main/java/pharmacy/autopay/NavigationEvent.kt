package pharmacy.autopay

/** Where the pharmacy account's links lead: the prescription history or adding a family member. */
enum class NavigationEvent {
    HISTORY,
    ADD_FAMILY_MEMBER,
}
