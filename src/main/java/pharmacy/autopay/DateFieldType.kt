package pharmacy.autopay

/** The filters of the prescription history: by date, by store and by prescriber. */
enum class DateFieldType {
    DATE,
    STORES,
    PRESCRIBERS,
}
