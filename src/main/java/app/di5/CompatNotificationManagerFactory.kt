/*
 * Wraps the Android context held by the scope in a NotificationManagerCompat, so callers get the
 * support-library notification manager without handling the context themselves.
 */
package app.di5

import androidx.core.app.NotificationManagerCompat
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CompatNotificationManagerFactory(arity: Int) : Lambda<NotificationManagerCompat>(arity), Function2<Scope, ParametersHolder, NotificationManagerCompat> {

	override fun invoke(single: Scope, it: ParametersHolder): NotificationManagerCompat {
		val context = single.androidContext()
		// from() needs a Context, which androidContext() supplies from the Koin Android setup.
		return NotificationManagerCompat.from(context)
	}

	companion object {
		@JvmField
		val INSTANCE = CompatNotificationManagerFactory(2)
	}
}
