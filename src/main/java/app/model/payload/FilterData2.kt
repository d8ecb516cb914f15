package app.model.payload

data class FilterData2(val category: String, val value: String) {
    /**
     * The output labels the class FilterData, not FilterData2.
     */
    override fun toString(): String {
        return "FilterData(category=" + category + ", value=" + value + ")"
    }
}
