/*
 * Creates a NotificationCompat.Builder from two positional parameters: a channel id and an
 * importance value. Which one is applied depends on the device's API level.
 */
package app.di5

import android.os.Build
import androidx.core.app.NotificationCompat
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationBuilderFactory(arity: Int) : Lambda<NotificationCompat.Builder>(arity), Function2<Scope, ParametersHolder, NotificationCompat.Builder> {

	override fun invoke(factory: Scope, it: ParametersHolder): NotificationCompat.Builder {
		// Parameter 0 must be a String channel id and parameter 1 an Int; a missing or mistyped
		// parameter fails resolution.
		val channelId = it.elementAt<String>(0, String::class)
		val importance = it.elementAt<Number>(1, Int::class).toInt()
		// Channels exist from API 26 on; older versions take the priority on the builder
		if (Build.VERSION.SDK_INT >= 26) {
			// On this path the importance is not applied; the channel named by channelId supplies
			// it instead.
			return NotificationCompat.Builder(factory.androidContext(), channelId)
		}
		val builder = NotificationCompat.Builder(factory.androidContext())
		// The value goes straight to setPriority, so 1 means NotificationCompat.PRIORITY_HIGH and
		// -1 PRIORITY_LOW.
		builder.setPriority(importance)
		return builder
	}

	companion object {
		@JvmField
		val INSTANCE = NotificationBuilderFactory(2)
	}
}
