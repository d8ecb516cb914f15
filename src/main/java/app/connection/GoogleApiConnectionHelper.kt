/*
 * Gives one object several callback roles, all working on the single untyped owner field whose
 * real type depends on the constructor used. The connection callbacks treat owner as a
 * CompositeApiClient and change its connection hint, results and suspend flag only while holding
 * that client's lock. The holder methods treat it as a ListenerHolder, getNeighbors as a
 * BuiltInsMapper, and removeRoute as a mutable set of Route. A call that expects a type owner does
 * not hold fails on the cast.
 */
package app.connection

import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import api.dispatch.CompositeApiClient
import api.dispatch.ListenerHolder
import api.dispatch.PcoMemberRepository
import builtins.BuiltInsMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS
import host.ScreenHost
import okhttp3.Route

class GoogleApiConnectionHelper :
    PcoMemberRepository,
    ScreenHost,
    DFS.Neighbors<Any> {

    /**
     * Each method casts this to the type it needs, so it has to be set to a matching value before
     * that method is called.
     */
    var owner: Any? = null

    // Mode 3 leaves the owner unset, mode 5 tracks routes, any other mode holds the missing-factory message
    constructor(mode: Int) {
        if (mode != 3) {
            if (mode != 5) {
                owner = "No `SubscriptionTransport.Factory` found, please add one to your `ApolloClient` with `ApolloClient.Builder.subscriptionTransportFactory`"
            } else {
                owner = LinkedHashSet<Route>()
            }
        }
    }

    /**
     * Stores the value as given, for example a CompositeApiClient for the connection callbacks or
     * a ListenerHolder for holder swapping.
     */
    constructor(value: Any?) {
        owner = value
    }

    /**
     * Leaves owner null, so currentHolder returns null until a holder is set.
     */
    constructor()

    override fun onConnected(bundle: Bundle?) {
        (owner as CompositeApiClient).lock.lock()
        try {
            val client = owner as CompositeApiClient
            val hint = client.connectionHint
            // The first bundle becomes the hint itself; later bundles are merged into it, so
            // earlier keys survive unless overwritten, and a null bundle leaves an existing hint
            // unchanged.
            if (hint == null) {
                client.connectionHint = bundle
            } else if (bundle != null) {
                hint.putAll(bundle)
            }
            client.primaryResult = ConnectionResult.RESULT_SUCCESS
            // Runs inside the lock, after the success result is stored, so the recomputed state
            // sees the new result.
            CompositeApiClient.updateState(client)
        } finally {
            (owner as CompositeApiClient).lock.unlock()
        }
    }

    @Synchronized
    override fun replaceHolder(cookie: ListenerHolder) {
        val self = owner as ListenerHolder
        // The identity check makes re-setting the same holder a no-op, so it does not clear its
        // own callback and target.
        if (self !== cookie) {
            self.callback = null
            self.target = null
            owner = cookie
        }
    }

    override fun getNeighbors(lvPlatformStatus: Any): Iterable<Any> {
        val mapper = owner as BuiltInsMapper
        val classSymbol = lvPlatformStatus as ClassDescriptor
        // Supertypes without a class descriptor, or that the mapper maps to null, are dropped from
        // the result.
        return classSymbol.typeConstructor
            .supertypes
            .mapNotNull { plansFeature ->
                val descriptor = plansFeature.constructor
                    .declarationDescriptor
                    ?.original as? ClassDescriptor
                descriptor?.let { mapper.mapClass(it) }
            }
    }

    override fun onSuspended(reason: Int, lostService: Boolean) {
        (owner as CompositeApiClient).lock.lock()
        try {
            val client = owner as CompositeApiClient
            // A first suspension whose secondary result passes j1 is only reported to the
            // callbacks, with the flag set. The next suspension then falls through, clears the
            // flag and goes to handleSuspension.
            if (!client.suspendReported) {
                val result = client.secondaryResult
                if (result != null && result.j1()) {
                    client.suspendReported = true
                    client.callbacks.onConnectionSuspended(reason)
                    return
                }
            }
            client.suspendReported = false
            CompositeApiClient.handleSuspension(client, reason, lostService)
        } finally {
            (owner as CompositeApiClient).lock.unlock()
        }
    }

    override fun onFailed(param: ConnectionResult) {
        (owner as CompositeApiClient).lock.lock()
        try {
            val client = owner as CompositeApiClient
            // The failure replaces any earlier primary result, including a success recorded by
            // onConnected.
            client.primaryResult = param
            CompositeApiClient.updateState(client)
        } finally {
            (owner as CompositeApiClient).lock.unlock()
        }
    }

    /**
     * Synchronizes on this helper, not on the client lock, and works only when owner is the route
     * set made by mode 5.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (owner as MutableSet<Route>).remove(route)
    }

    @Synchronized
    override fun currentHolder(): ListenerHolder? = owner as ListenerHolder?

    override fun release() = Unit

}
