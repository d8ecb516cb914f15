package app.model.payload

data class FacetFilterData(val category: String, val value: String) {
    /**
     * The output labels the class FilterData, not FacetFilterData.
     */
    override fun toString(): String {
        return "FilterData(category=" + category + ", value=" + value + ")"
    }
}
