package com.allelin.shoppersdrugmart.app.repo

import com.squareup.moshi.JsonAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.allelin.shoppersdrugmart.app.model.network.ConfigResponse
import common.StateHolder
import errors.AppError
import failure.FailHandler
import io.reactivex.Observable
import io.reactivex.subjects.SingleSubject
import model.AppConfig

class RemoteConfigManager2(
    val remoteConfig: FirebaseRemoteConfig,
    val configAdapter: JsonAdapter<ConfigResponse>,
    val onError: (AppError) -> Unit
) {
    /**
     * Holds null until a config is parsed successfully. configUpdates emits from this holder.
     */
    val configState = StateHolder<AppConfig?>(null)
    val configUpdates: Observable<AppConfig?> = configState.observable

    /**
     * Activates the fetched Remote Config values, then caches the Config Response object locally.
     * */
    fun fetchAndActivate(failHandler: FailHandler, resultSubject: SingleSubject<Boolean>) {
        // activate applies only values that were already fetched. A failure is reported as
        // ConfigActivateException; on success the config JSON is parsed.
        remoteConfig.activate()
            .addOnFailureListener { failActivate(failHandler, it) }
            .addOnSuccessListener(ConfigSuccessHandler(this, failHandler, resultSubject))
    }

    /**
     * Each helper wraps the exception in its own type, keeping fetch failures and activation
     * failures distinct.
     */
    companion object {
        @JvmStatic
        fun failFetch(failHandler: FailHandler, exception: Exception) {
            failHandler.handle(AppError(ConfigFetchException(exception)))
        }

        @JvmStatic
        fun failActivate(failHandler: FailHandler, exception: Exception) {
            failHandler.handle(AppError(ConfigActivateException(exception)))
        }
    }
}
