package app.pharmacy.refill

/** The screen has loaded once its user has been fetched; what was fetched is not passed on. */
object ScreenLoadedMapper : (Any) -> Unit {
    override fun invoke(loaded: Any) = Unit
}
