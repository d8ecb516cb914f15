/*
 * Calls the security challenge fragment's retry every time it is invoked.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment

class SecurityChallengeCallback(private val fragment: SecurityChallengeFragment) : () -> Unit {

    override fun invoke() {
        fragment.retry()
    }
}
