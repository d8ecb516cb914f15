/*
 * Runs after a remote config fetch. It parses the "config" string with configAdapter, publishes
 * the app model to configState and completes resultSubject with true.
 */
package com.allelin.shoppersdrugmart.app.repo

import errors.AppError
import failure.FailHandler
import io.reactivex.subjects.SingleSubject
import java.io.EOFException

class ConfigSuccessHandler(
    private val configManager: FirebaseConfigManager,
    private val failHandler: FailHandler,
    private val resultSubject: SingleSubject<Boolean>
) : (Boolean?) -> Unit {

    /**
     * Attempts to set the Config Response object from the Remote Config.
     * */
    override fun invoke(p1: Boolean?) {
        val configStr = configManager.remoteConfig.getString("config")
        try {
            // A null parse result publishes nothing and leaves resultSubject pending.
            configManager.configAdapter.fromJson(configStr)?.let {
                configManager.configState.accept(it.toAppModel())
                resultSubject.onSuccess(true)
            }
        } catch (e: EOFException) {
            failHandler.handle(AppError(ConfigParseException(configStr, e)))
        }
    }

}
