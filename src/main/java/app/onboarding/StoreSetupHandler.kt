/*
 * For each explicit-logout configuration, creates a new EventStream and stores it in the shared
 * reference that ScopeLaunchHandler reads when building a LogoutSession. Logout events are
 * subscribed on the IO scheduler with no consumer, only so the stream runs. Logout failures are
 * routed to ErrorDialogHandler through CastingLambdaAdapter. Each non-null subscription is added
 * to pcidDisposables.
 */
package app.onboarding

import app.account.session.CastingLambdaAdapter
import auth.EventStream
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import sso.login.PcidExplicitLogoutConfiguration

class StoreSetupHandler(
    private val activity: MainActivity,
    private val clientRef: Ref.ObjectRef<EventStream?>,
) : Function1<PcidExplicitLogoutConfiguration, Unit> {
    override operator fun invoke(p1: PcidExplicitLogoutConfiguration) {
        val newClient = EventStream(p1)
        clientRef.element = newClient

        val configureOutput = newClient.logoutEvents
        if (configureOutput != null) {
            val subscription = configureOutput.subscribeOn(Schedulers.io()).subscribe()
            if (subscription != null) {
                activity.pcidDisposables.add(subscription)
            }
        }

        // Reads back from the reference, so this is the client created above.
        val client = clientRef.element
        if (client != null) {
            val logoutFailures = client.logoutFailures
            if (logoutFailures != null) {
                val errorStream = logoutFailures.subscribeOn(Schedulers.io())
                val callbackAdapter = CastingLambdaAdapter(
                    ErrorDialogHandler(activity),
                    16,
                )
                val errorSubscription = errorStream.subscribe(callbackAdapter)
                if (errorSubscription != null) {
                    activity.pcidDisposables.add(errorSubscription)
                }
            }
        }
    }
}
