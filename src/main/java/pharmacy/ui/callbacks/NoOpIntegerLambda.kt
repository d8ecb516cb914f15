package pharmacy.ui.callbacks

/** Ignores the given value. */
internal object NoOpIntegerLambda : (Int) -> Unit {
    /**
     * Does nothing for every value, including zero and negatives.
     */
    override fun invoke(int: Int) {
    }
}
