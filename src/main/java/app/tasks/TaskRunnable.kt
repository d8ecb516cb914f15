/*
 * Runs one of four actions chosen by kind, casting target and argument to the types that branch
 * needs. Kind 1 hands a Provider to a DeferredProvider once and passes it to the handler that was
 * waiting. Kind 2 registers an ExperimentRecord as an active ABT experiment through the handler's
 * analytics bridge. The last kind scrolls a ScrollView to the challenge fragment's answer error
 * text.
 */
package app.tasks

import com.google.firebase.abt.AbtException
import com.google.firebase.abt.AbtExperimentInfo
import android.util.Log
import android.widget.ScrollView
import app.init.ExperimentHandler
import app.ui2.UiHelper
import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment
import events.DeferredProvider
import experiments.ExperimentRecord
import java.util.Date
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

class TaskRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                target as QueryHost
                argument as String
                // this path always ends in a NullPointerException
                throw NullPointerException()
            }
            1 -> {
                val provider = target as DeferredProvider
                val event = argument as Provider<*>
                // UNSET marks a provider that has not received a value yet, so a second delivery
                // throws instead of replacing the first.
                if (provider.value !== DeferredProvider.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking and clearing the pending handler happens in the same lock as storing the
                // value, so both change together.
                val callback: Deferred.DeferredHandler<Any?>? = synchronized(provider) {
                    val pending = provider.callback
                    provider.callback = null
                    provider.value = event
                    pending
                }
                callback!!.handle(event as Provider<Any?>)
            }
            2 -> {
                target as ExperimentHandler
                val record = argument as ExperimentRecord
                try {
                    UiHelper.logHeadlessDebug("Updating active experiment: $record")
                    val forwarder = target.analyticsBridge
                    // The start time is stored as millis and wrapped in a Date here.
                    val payload = AbtExperimentInfo(
                        record.experimentId, record.variantId, record.triggerEvent,
                        Date(record.startTimeMillis), record.triggerTimeoutMillis, record.timeToLiveMillis
                    )
                    // An AbtException from any step below is only logged, and then no
                    // experiment is added.
                    forwarder.ensureAnalyticsAvailable()
                    // Validation runs on the full map, which still includes triggerEvent.
                    AbtExperimentInfo.validate(payload.toMap())
                    val events = ArrayList<Any>()
                    val asAbt = payload.toMap()
                    // triggerEvent is removed before the map is rebuilt, so the experiment added
                    // to ABT carries no trigger event.
                    asAbt.remove("triggerEvent")
                    events.add(AbtExperimentInfo.fromMap(asAbt))
                    forwarder.addExperiments(events)
                } catch (e: AbtException) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.message)
                }
            }
            else -> {
                target as SecurityChallengeFragment
                val scrollView = argument as ScrollView
                // The error view's bottom is measured in its parent's coordinates; x stays at 0
                // and only the vertical offset changes.
                scrollView.scrollTo(0, target.binding.answerInput.errorTextView.bottom)
            }
        }
    }
}
