package app.pharmacy.refill

class HasNoOverlapPredicate(val state: PaymentSetupViewModel) : Function1<List<Any?>, Boolean> {
    override fun invoke(p1: List<Any?>): Boolean {
        val filteredProvinces = p1.filterNot { state.unsupportedProvinces.contains(it) }
        // True when every element is unsupported, including for an empty list.
        return filteredProvinces.isEmpty()
    }
}
