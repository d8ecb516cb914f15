/*
 * Loads banner ads through an AdBannerController and ties those loads to visibility and lifecycle
 * events. setAdRequestModel hands the request to the controller, may create a refresh timer, and
 * collects a visibility flow on the main dispatcher that triggers a load whenever it turns true.
 * Lifecycle events, from an observer or a flow set up by the factory, mark the loader visible on
 * resume, stop the timer on pause and call release on destroy, which cancels the shared Job and
 * destroys the controller.
 */
package com.allelin.ldmediasuite.htmlads

import ads.listeners.AdBannerController
import ads.listeners.AdController
import ads.request.AdRequestModel
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LDAdLoader(context: Context) {
    private var lifecycleObserver: LifecycleObserver? = null
    private var lifecycle: Lifecycle? = null
    val adRepository: AdController = AdBannerController(context)

    val adStateFlow = adRepository.stateFlow
    val isLoadingFlow = adRepository.adLoaded

    /**
     * Combined with visibility only when lazyLoad is true; the combined value is true only while
     * both are true.
     */
    private val loadingState = MutableStateFlow(false)
    /**
     * Parent of every collector this loader launches, so cancelling it in release stops them all.
     */
    private val scope = Job()

    private val isVisible = MutableStateFlow(true)
    private val visibleFlow = isVisible.distinctUntilChanged { old, new -> old == new }

    private var timeoutTimer: AdRefreshTimer? = null

    /**
     * Each call launches another collector on the main dispatcher. A timer is created only if none
     * exists yet; refreshTimer is in seconds, so 30 becomes 30000 ms.
     */
    fun setAdRequestModel(adRequestModel: AdRequestModel) {
        adRepository.setRequestModel(adRequestModel)

        with(adRequestModel.pageContext) {
            refreshTimer?.let {
                if (timeoutTimer == null) {
                    timeoutTimer = AdRefreshTimer(
                        it.toLong() * 1000,
                    )
                }
            }
        }

        // A null lazyLoad counts as false, so the plain visibility flow is used.
        val visible = if (adRequestModel.pageContext.lazyLoad == true) {
            combine(
                visibleFlow,
                loadingState,
                transform = { a, b -> a && b },
            )
        } else {
            visibleFlow
        }

        visible
            .filter { it }
            .onEach {
                try {
                    // Setting visibility back to false first gives one load per visible
                    // transition; the next load needs another true, such as the one set on resume.
                    // Since isVisible starts true, the first call loads at once unless lazyLoad
                    // holds it back.
                    isVisible.value = false
                    try {
                        adRepository.loadAd()
                    } catch (e: Exception) {
                        // A failed load resets the controller's state instead of ending the
                        // collector.
                        adRepository.resetState()
                    }
                } catch (e: Exception) {
                    adRepository.resetState()
                }
            }.launchIn(CoroutineScope(Dispatchers.Main + scope))
    }

    private fun setupLifecycleObserver(): LifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            onLifecycleEvent(this@LDAdLoader, event)
        }
    }

    internal object LDAdLoaderFactory {

        /**
         * Returns a new instance of LDAdLoader that observes the given lifecycle.
         */
        fun create(context: Context, lifecycle: Lifecycle): LDAdLoader {
            return LDAdLoader(context).apply {
                this.lifecycle = lifecycle
                // The observer is kept so release can remove it from the same lifecycle.
                lifecycleObserver = setupLifecycleObserver().also {
                    lifecycle.addObserver(it)
                }
            }
        }

        /**
         * Returns a new instance of LDAdLoader that follows the resume, pause and destroy events
         * of the given flow, on the main dispatcher.
         */
        fun createWithLifecycleEvents(context: Context, lifecycleFlow: Flow<Lifecycle.Event>): LDAdLoader {
            return LDAdLoader(context).apply {
                // The collector runs under this loader's Job, so release also stops it.
                ResumePauseDestroyEvents(lifecycleFlow)
                    .onEach { onLifecycleEvent(this, it) }
                    .launchIn(CoroutineScope(Dispatchers.Main + scope))
            }
        }
    }

    private companion object {
        /**
         * Actions to perform on [loader] given various lifecycle events
         */
        fun onLifecycleEvent(loader: LDAdLoader, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> { /*NOOP*/ }

                Lifecycle.Event.ON_START -> { /*NOOP*/ }

                Lifecycle.Event.ON_RESUME -> {
                    loader.isVisible.value = true
                    loader.timeoutTimer?.start(AdControllerInvoker(loader))
                }

                Lifecycle.Event.ON_PAUSE -> {
                    loader.timeoutTimer?.stop()
                    loader.timeoutTimer?.lastRefreshTime = null
                }

                Lifecycle.Event.ON_STOP -> {
                    /* NOOP */
                }

                Lifecycle.Event.ON_DESTROY -> loader.release()
                Lifecycle.Event.ON_ANY -> { /* NOOP */
                }
            }
        }
    }

    /**
     * Can be called directly or by ON_DESTROY. The timer is dropped and, for loaders from create,
     * the observer is removed before the Job is cancelled and the controller destroyed.
     */
    fun release() {
        timeoutTimer?.stop()
        timeoutTimer?.lastRefreshTime = null
        timeoutTimer = null

        lifecycleObserver?.let { lifecycle?.removeObserver(it) }
        lifecycle = null
        scope.cancel()
        adRepository.destroy()
    }
}
