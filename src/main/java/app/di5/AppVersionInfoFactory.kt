/*
 * Reads this app's own package info through the Android context and packs its package name,
 * version code and version name into a UserAgentProvider. The version code is always turned into a
 * String, whichever API level supplies it.
 */
package app.di5

import android.os.Build
import app.useragent.UserAgentProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppVersionInfoFactory(arity: Int) : Lambda<UserAgentProvider>(arity), Function2<Scope, ParametersHolder, UserAgentProvider> {

	override fun invoke(single: Scope, it: ParametersHolder): UserAgentProvider {
		val versionCode: String
		val context = single.androidContext()
		val packageManager = context.packageManager
		val packageName = context.packageName
		// Flags value 0 asks for no extra package details; only the name and version fields are
		// read below.
		val packageInfo = packageManager.getPackageInfo(packageName, 0)
		val _applicationId: String = packageInfo.packageName
		// longVersionCode exists only from API 28; older devices fall back to the int versionCode,
		// so a code of 1234 becomes "1234" either way.
		if (Build.VERSION.SDK_INT >= 28) {
			versionCode = packageInfo.longVersionCode.toString()
		} else {
			versionCode = packageInfo.versionCode.toString()
		}
		val _buildNumber = versionCode
		// Arguments go in the order package name, version code string, version name.
		return UserAgentProvider(_applicationId, _buildNumber, packageInfo.versionName)
	}

	companion object {
		@JvmField
		val INSTANCE = AppVersionInfoFactory(2)
	}
}
