/*
 * Starts a TMX profiling session for a cart, with a new random id on every call, and saves the id
 * to the cart preferences when profiling ends. The pair's first element is ignored.
 */
package app.bag.mapping

import com.tortazo.threatmetrix.rl.TMXProfiling
import com.tortazo.threatmetrix.rl.TMXProfilingOptions
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import cart.response.Cart2
import java.util.UUID
import app.config.ConfigKey
import com.tortazo.threatmetrix.rl.TMXEndNotifier

class TmxProfileStarter(private val cartRepository: AuthenticatedRepo) : (Pair<*, Cart2>) -> Unit {
    override fun invoke(pair: Pair<*, Cart2>) {
        // session id is cut to at most 88 characters
        val sessionId = (pair.second.code + "-" + UUID.randomUUID()).take(88)
        // The prefix is added after truncation, so the profiled id can exceed 88 characters; a
        // 10-character code gives 10+1+36=47 characters, well under the cut.
        val threatMetricsSessionId = "lcl_marketplace" + sessionId

        val options = TMXProfilingOptions().setCustomAttributes(null)
        options.setSessionID(threatMetricsSessionId)
        TMXProfiling.getInstance()
            .profile(options, TMXEndNotifier {
                // Stores the unprefixed id, written asynchronously by apply.
                cartRepository.cartPrefs.sharedPreferences.edit().putString(ConfigKey.SESSION_ID, sessionId).apply()
            })
    }

}
