/*
 * Ignores its Unit input and asks the owner's eligibility repository for the DRX_TERMS terms
 * stream.
 */
package app.productlist

import app.webview.ActionType
import io.reactivex.Observable

class DrxTermsFetcher(private val owner: PaymentController) : (Unit) -> Observable<DrxTerms> {
    override fun invoke(p1: Unit): Observable<DrxTerms> = owner.eligibilityRepository.getTerms(ActionType.DRX_TERMS)
}
