package com.allelin.shoppersdrugmart.app.repo

import com.squareup.moshi.JsonAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.allelin.shoppersdrugmart.app.model.network.ConfigResponse
import app.di5.MutableInputField
import errors.AppError
import failure.FailHandler
import io.reactivex.Observable
import io.reactivex.subjects.SingleSubject
import app.model.Config

class FirebaseConfigManager(
    val remoteConfig: FirebaseRemoteConfig,
    val configAdapter: JsonAdapter<ConfigResponse>,
    val onError: (AppError) -> Unit
) {
    /**
     * Holds nothing until a config is parsed successfully. configUpdates emits from this holder.
     */
    val configState = MutableInputField<Config>()
    val configUpdates: Observable<Config> = configState.observable

    /**
     * Fetches the Remote Config values from the back end, then activates them (fetchAndActivate). A
     * failed fetch is reported as ConfigFetchException and activates nothing.
     */
    fun fetch(failHandler: FailHandler, resultSubject: SingleSubject<Boolean>) {
        remoteConfig.fetch()
            .addOnFailureListener { failFetch(failHandler, it) }
            .addOnSuccessListener(CategoryResultMapper(this, failHandler, resultSubject))
    }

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
