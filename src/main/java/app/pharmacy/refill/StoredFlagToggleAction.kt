package app.pharmacy.refill

import app.subjects.BooleanSubject

// Flips the current flag value, treating a missing value as false.
internal class StoredFlagToggleAction(
    private val toggleState: BooleanSubject<Boolean>
) : (Boolean?) -> Unit {
    /**
     * The argument is ignored; only the stored flag decides the next value.
     */
    override fun invoke(input: Boolean?) {
        val prev = toggleState.value.get() ?: false
        toggleState.accept(!prev)
    }
}
