package app.pharmacy.refill

class LookupStoreIdSelector(
	private val owner : VerificationQuestionsViewModel
) : Function1<Unit, Any?> {
	/**
	 * Reads storeId on each call, so later changes to lookupInfo are seen.
	 */
	override fun invoke(p1 : Unit) : Any? = owner.lookupInfo.storeId
}
