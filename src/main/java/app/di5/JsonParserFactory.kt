/*
 * Configures the shared Moshi instance: it registers the BigDecimalAdapter from the scope and
 * binds fallback enum adapters for PromotionType and CaredPersonTypeResponse, so unrecognised enum
 * strings in responses do not abort parsing.
 */
package app.di5

import com.allelin.shoppersdrugmart.app.network.adapter.BigDecimalAdapter
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.CaredPersonTypeResponse
import com.allelin.shoppersdrugmart.shop.model.network.PromotionType
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class JsonParserFactory(arity: Int) : Lambda<Moshi>(arity), Function2<Scope, ParametersHolder, Moshi> {

	override fun invoke(single: Scope, it: ParametersHolder): Moshi {
		val builder = Moshi.Builder()
		// The cast to Any picks Moshi.Builder.add(Object), which registers the object's annotated
		// @ToJson/@FromJson methods rather than a JsonAdapter.Factory.
		builder.add(single.get<BigDecimalAdapter>() as Any)
		// Unknown enum values fall back to UNKNOWN instead of failing the parse
		val ENUM_JSON_ADAPTER_FACTORY = EnumJsonAdapter.create(PromotionType::class.java)
		// With this fallback, a JSON value such as "NEW_PROMO" that matches no constant decodes to
		// PromotionType.UNKNOWN.
		val enumJsonAdapterFactory = ENUM_JSON_ADAPTER_FACTORY.withUnknownFallback(PromotionType.UNKNOWN)
		val promotionTypeClass = PromotionType::class.java
		// add(Type, JsonAdapter) binds the adapter to exactly this class, not to other enums.
		builder.add(promotionTypeClass, enumJsonAdapterFactory)
		val ENUM_JSON_ADAPTER_FACTORY2 = EnumJsonAdapter.create(CaredPersonTypeResponse::class.java)
		// Same pattern: an unmatched string decodes to CaredPersonTypeResponse.UNKNOWN.
		val enumJsonAdapterFactory2 = ENUM_JSON_ADAPTER_FACTORY2.withUnknownFallback(CaredPersonTypeResponse.UNKNOWN)
		val caredPersonTypeClass = CaredPersonTypeResponse::class.java
		builder.add(caredPersonTypeClass, enumJsonAdapterFactory2)
		// Adapters added to the builder are consulted before Moshi's built-in ones, so these
		// override the default enum handling.
		return builder.build()
	}

	companion object {
		@JvmField
		val INSTANCE = JsonParserFactory(2)
	}
}
