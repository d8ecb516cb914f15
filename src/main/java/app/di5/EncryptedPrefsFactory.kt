/*
 * Creates the CartApi from the Android context, and on a protobuf parse failure reports the error
 * through the qualified crash logger, clears the encrypted shared preferences file, and tries once
 * more.
 */
package app.di5

import org.koin.android.ext.koin.androidContext
import app.crash.CrashData
import cart.CartApi
import com.google.protobuf.InvalidProtocolBufferException
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class EncryptedPrefsFactory(arity: Int) : Lambda<CartApi>(arity), Function2<Scope, ParametersHolder, CartApi> {

	override fun invoke(single: Scope, it: ParametersHolder): CartApi {
		val context = single.androidContext()
		// Resolved before the try so the logger is already available inside the catch block.
		val function1 = single.get<(CrashData) -> Unit>(StringQualifier("CrashLogger"))
		try {
			return CartApi(context)
		} catch (e: InvalidProtocolBufferException) {
			// Stored data could not be read: report it, wipe the encrypted preferences and build again
			function1(CrashData(throwable = e, className = Scope::class.java.name, methodName = Scope::class.java.enclosingMethod?.name))
			// Mode 0 is MODE_PRIVATE; commit() writes synchronously, so the clear is finished
			// before the retry reads the file.
			context.getSharedPreferences("com.allelin.shoppersdrugmart.encryptedSharedPrefs", 0).edit().clear().commit()
			// The second attempt is not guarded, so a repeated failure propagates to the resolver.
			return CartApi(context)
		}
	}

	companion object {
		@JvmField
		val INSTANCE = EncryptedPrefsFactory(2)
	}
}
