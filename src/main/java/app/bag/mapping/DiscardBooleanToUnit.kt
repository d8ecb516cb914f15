package app.bag.mapping

object DiscardBooleanToUnit : (Boolean) -> Unit {
    /**
     * The flag is discarded, and only Unit is produced.
     */
    override fun invoke(flag: Boolean) {
        // ignore
    }
}
