/*
 * Builds the Retrofit MoshiConverterFactory from the Moshi instance resolved in scope, so Retrofit
 * bodies parse with whatever adapters that Moshi carries.
 */
package app.di5

import com.squareup.moshi.Moshi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.converter.moshi.MoshiConverterFactory

class ConverterFactory(arity: Int) : Lambda<MoshiConverterFactory>(arity), Function2<Scope, ParametersHolder, MoshiConverterFactory> {

	override fun invoke(single: Scope, it: ParametersHolder): MoshiConverterFactory {
		return MoshiConverterFactory.create(single.get<Moshi>())
	}

	companion object {
		/**
		 * One shared instance with arity 2 for the Scope and ParametersHolder arguments.
		 */
		@JvmField
		val INSTANCE = ConverterFactory(2)
	}
}
