/*
 * Attaches a CredentialFragment for a given access level inside the credential_layout container of
 * a screen. The level goes into the fragment's arguments under Level and, when given, the
 * analytics data under Analytics, both as Serializable values.
 */
package app.ui.helpers

import account.MainContentFragment
import account.menu.AccessLevel
import android.os.Bundle
import app.actions.AnalyticsData
import app.signin.CredentialFragment
import com.allelin.shoppersdrugmart.R

fun addLevelFragment(
    fragment: MainContentFragment,
    accessLevel: AccessLevel,
    bundle: AnalyticsData?
) {
    val credentialFragment = CredentialFragment()
    val arguments = Bundle()
    arguments.putSerializable("Level", accessLevel)
    if (bundle != null) {
        arguments.putSerializable("Analytics", bundle)
    }
    credentialFragment.arguments = arguments
    // Each call adds a new fragment without replacing an earlier one. commit() runs the
    // transaction asynchronously, so the fragment is not yet attached when this function returns.
    fragment.childFragmentManager.beginTransaction()
        .add(R.id.credential_layout, credentialFragment)
        .commit()
}

/**
 * addLevelFragment, reached as CredentialFragments.name by the screens that ask for a credential
 * level; showAllCredential shows the same credential screen.
 */
object CredentialFragments {
    fun addLevelFragment(fragment: MainContentFragment, accessLevel: AccessLevel, bundle: AnalyticsData? = null) =
        app.ui.helpers.addLevelFragment(fragment, accessLevel, bundle)

    fun showAllCredential(fragment: MainContentFragment, accessLevel: AccessLevel, bundle: AnalyticsData?) =
        app.ui.helpers.addLevelFragment(fragment, accessLevel, bundle)
}
