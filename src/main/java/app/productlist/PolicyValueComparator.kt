/*
 * Emits true only when the stored policy value is strictly greater than the pair's second element;
 * 5 against 5 gives false.
 */
package app.productlist

import io.reactivex.Single

class PolicyValueComparator(private val policyValue: Int) :
    (Pair<Any?, Int>) -> Single<Boolean> {
    override fun invoke(it: Pair<Any?, Int>): Single<Boolean> {
        return Single.just(policyValue > it.second)
    }


}
