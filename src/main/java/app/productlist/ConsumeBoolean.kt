package app.productlist

/**
 * Maps a boolean flag to [Unit].
 */
object ConsumeBoolean : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * The flag is discarded, so only the fact that something was emitted remains.
     */
    override fun invoke(p1: Boolean) { }
}
