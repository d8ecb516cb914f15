package app.ui.adapters

/** The review list's "show more" tap. */
class ShowMoreClickLambda(private val onShowMore: () -> Unit) : () -> Unit {
    override fun invoke() = onShowMore()
}
