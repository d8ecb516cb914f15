/*
 * For each PCID login configuration, builds a new LoginEventStream and stores it in the shared
 * reference that the redirect and auth-callback handlers read. Login results are subscribed on the
 * IO scheduler and bound to the PCID view model's loginEvents. Login failures go to
 * BeautyCategoryErrorHandler through CallbackAdapter. Each resulting subscription is added to the
 * activity's pcidDisposables.
 */
package app.onboarding

import auth.LoginEventStream
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import app.mapping.bindDriver
import app.pharmacy.refill.CallbackAdapter
import sso.login.PcidLoginConfiguration

class MainStreamSetup(
    private val activity: MainActivity,
    private val clientRef: Ref.ObjectRef<LoginEventStream?>
) : Function1<PcidLoginConfiguration, Unit> {
    override operator fun invoke(p1: PcidLoginConfiguration) {
        val newClient = LoginEventStream(p1)
        clientRef.element = newClient

        val loginResults = newClient.loginResults
        if (loginResults != null) {
            val subscribeOnResult = loginResults.subscribeOn(Schedulers.io())
            val driverResult = bindDriver(subscribeOnResult, activity.pcidViewModel.value.let {
                it.outputs.loginEvents
            })
            activity.pcidDisposables.add(driverResult)
        }

        // Reads back the client just stored, so failures are wired to the same stream as the
        // results.
        val client = clientRef.element
        if (client != null) {
            val loginFailures = client.loginFailures
            if (loginFailures != null) {
                val subscribeOnResult = loginFailures.subscribeOn(Schedulers.io())
                val callbackAdapterInstance = BeautyCategoryErrorHandler(activity)
                val adaptedCallback = CallbackAdapter(
                    callbackAdapterInstance,
                    15
                )
                val subscribeResult = subscribeOnResult.subscribe(adaptedCallback)
                if (subscribeResult != null) {
                    activity.pcidDisposables.add(subscribeResult)
                }
            }
        }
    }
}
