/*
 * Creates an Intent carrying the given string as its action.
 */
package app.di5

import android.content.Intent

object IntentFactory : Function1<String, Intent> {
    override fun invoke(action: String): Intent {
        return Intent(action)
    }
}
