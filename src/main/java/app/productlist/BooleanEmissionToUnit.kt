package app.productlist

private object BooleanEmissionToUnit : Function1<Boolean, Unit> {
    /**
     * Drops the Boolean, so only the fact of emission remains.
     */
    override fun invoke(t: Boolean) : Unit {
                                                return Unit
                                            }
}
