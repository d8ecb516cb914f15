/*
 * Adapts one held object to several callback interfaces. Each callback except create casts target
 * to the type it needs and acts on it, so an instance is useful only for the callback that matches
 * what target holds. Any other callback would throw ClassCastException. create hands target back
 * unchanged.
 */
package events

import callbacks.CallbackRegistry
import com.google.android.gms.tasks.Task
import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.SuccessContinuation

class ListenerAdapter(val target: Any) :
    ComponentFactory<Any>, SuccessContinuation<Any?, Any?>,
    OnCanceledListener, OTVendorUtils.ItemListener, SFMCSdkReadyListener,
    CallbackRegistry.Listener {
    /**
     * Casts target to an Event array and passes it with the ready sdk to SFMCSdk.d.
     */
    override fun ready(sdk: SFMCSdk) {
        SFMCSdk.d(target as Array<Event>, sdk)
    }

    /**
     * Returns the same target for every container.
     */
    override fun create(container: ComponentContainer): Any {
        return target
    }

    /**
     * Completes the emitter when the task is cancelled.
     */
    override fun onCanceled() {
        (target as io.reactivex.ObservableEmitter<*>).onComplete()
    }

    override fun onItemClick(vendorMode: String, isChecked: Boolean) {
        (target as com.onetrust.otpublishers.headless.UI.viewmodel.c_2).apply {
            // isChecked goes to l.k only when the value u_2.b gives for k equals vendorMode.
            if (com.onetrust.otpublishers.headless.Internal.Helper.u_2.b(k) == vendorMode) {
                l.k(isChecked)
            }
        }
    }

    /**
     * The incoming value o is unused: the fetched configs are activated.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        // The activate task is returned, so the continuation finishes only when activation does.
        return (target as FirebaseRemoteConfig).activate() as Task<Any?>
    }
}
