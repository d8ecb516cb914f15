package app.productlist

/** True when the brands request gave no brand at all: the screen shows its no-results text. */
object BrandItemsFlagMapper : Function1<Collection<*>, Boolean> {
    override fun invoke(items: Collection<*>): Boolean = items.isEmpty()
}
