package app.productlist

/** A next step that could not go on, as the event that the screen shows its error for. */
object NextStepResultMapper : (NextStepResult) -> Unit {
    override fun invoke(result: NextStepResult) = Unit
}
