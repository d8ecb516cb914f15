/*
 * Given a token, calls the cart API's updateProvince with the stored province code and with the
 * cart id and id kind derived from that token.
 */
package app.account.session

import kotlin.jvm.internal.Lambda

class ProvinceCodeFetcher(private val receiver: CartRepository, private val provinceCode: String) : Lambda<Any?>(1), Function1<String, Any?> {
    override fun invoke(token: String): Any? {
        return receiver.remote.api.updateProvince(
            token,
            CartRepository.cartIdKind(token),
            receiver.resolveCartId(token),
            provinceCode
        )
    }
}
