package app.productlist

private object ErrorToUnitMapper : Function1<ut.h_2, Unit> {
    /**
     * Discards the payload, so only the fact of arrival remains.
     */
    override fun invoke(it: ut.h_2) : Unit {
                                                                return Unit
                                                            }
}
