/*
 * Sends a Derm request with the given token, converting the held skin-care data to its request
 * form on each call.
 */
package app.shop

import app.beauty.DermSkinCareData
import com.allelin.shoppersdrugmart.shop.model.network.toRequestData

class SkinCareRequestSender(private val repository: ShopRepository, private val skinCareData: DermSkinCareData) : Function1<String, Any> {
    override fun invoke(token: String): Any =
        repository.shopService.api.sendDermRequest(token, skinCareData.toRequestData())
}
