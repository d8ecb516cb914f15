package pharmacy.ui.callbacks

/** Tells whether the given step is the third one. */
internal object IsStepThreeLambda : (Int) -> Boolean {
    /**
     * Exact match only; every other value, including 0 and negatives, is false.
     */
    override fun invoke(int: Int) = int == 3
}
