package app.productlist

private object ToUnitMapper2 : Function1<Boolean, Unit> {
    /**
     * Drops the Boolean, so only the fact of emission remains.
     */
    override fun invoke(t: Boolean) : Unit {
                                                return Unit
                                            }
}
