/*
 * Creates an ObjectMappingErrorReporter from the Android context and a crash callback of type
 * (CrashData) -> Unit, resolved under a named qualifier.
 */
package app.di5

import org.koin.android.ext.koin.androidContext
import app.common.ObjectMappingErrorReporter
import app.crash.CrashData
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class CrashLoggerFactory(arity: Int) : Lambda<ObjectMappingErrorReporter>(arity), Function2<Scope, ParametersHolder, ObjectMappingErrorReporter> {

	override fun invoke(single: Scope, it: ParametersHolder): ObjectMappingErrorReporter {
		val context = single.androidContext()
		// Lookup matches only a (CrashData) -> Unit definition registered under the "CrashLogger"
		// qualifier; an unnamed or differently named function of that type is not found.
		return ObjectMappingErrorReporter(context, single.get<(CrashData) -> Unit>(StringQualifier("CrashLogger")))
	}

	companion object {
		@JvmField
		val INSTANCE = CrashLoggerFactory(2)
	}
}
