/*
 * RxJava BiFunction that builds a GiftOrderRequest: the pair's Boolean sets gift, its CharSequence
 * becomes giftMessage through toString, and the second argument sets giftWrap.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.GiftOrderRequest
import io.reactivex.functions.BiFunction

class GiftOrderCombiner<T1, T2, R> : BiFunction<Pair<Boolean, CharSequence>, Boolean, GiftOrderRequest> {
  override fun apply(pair: Pair<Boolean, CharSequence>,
                     isGiftWrapped: Boolean) = GiftOrderRequest(
      gift = pair.first,
      giftMessage = pair.second.toString(),
      giftWrap = isGiftWrapped
  )
}
