/*
 * Acts both as an HTTP response callback and as a Maybe source, and reads its four untyped
 * constructor values differently in each role. As the HTTP callback, a 2xx response is parsed into
 * a Configuration on the client's core, which is saved and announced when valid. Any other
 * response is retried according to the retry policy; once retries end, the core falls back to its
 * existing configuration and a reload is scheduled. As the Maybe source, it builds an identity API
 * for the chosen environment and queues a token request whose result is forwarded to the emitter.
 */
package auth

import api.Environments
import api.IdentityApi
import api.TokenCallback

import ca.allelin.pcid.sso.model.PcidAuthorization

import config.Configuration

import errors.UnexpectedStatusException

import http.HttpClient
import http.HttpResponse
import http.HttpRequest

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

import remote.requests.BaseRequester
import remote.requests.RemoteRequest
import network.RetryCall

import scheduling.TaskScheduler

import app.tracking.tryon.ClientImpl
import sdk.ReloadTask

import service.ServiceFactory

import java.util.Locale
import java.util.Timer

/**
 * Holds four captured values whose meaning depends on the callback in use:
 * a configuration download response, or a token request subscription.
 */
class TokenRequest(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?) : MaybeOnSubscribe<PcidAuthorization>, HttpClient.Callback {

    override fun onResponse(response: HttpResponse) {
        // These casts throw ClassCastException if the instance was built for the subscribe role;
        // the handler and the retry policy may be null.
        val requester = first as BaseRequester
        val responseHandler = second as RemoteRequest.ResponseHandler?
        val request = third as HttpRequest
        val retryPolicy = fourth as BaseRequester.RetryPolicy?
        var error: Exception? = response.error
        val message: String?
        if (error != null) {
            message = "Error occurred: " + response.error
        } else {
            val statusCode = response.statusCode
            // Only statuses 200 to 299 count as success, because integer division turns 204 into 2
            // and 404 into 4; a null status code is treated as unexpected.
            if (statusCode != null && statusCode / 100 == 2) {
                error = null
                message = null
            } else {
                val locale = Locale.US
                val detail = "Lanmetix SDK: Received unexpected status code '$statusCode'"
                val statusError = UnexpectedStatusException(detail)
                message = "Received unexpected status code '$statusCode'"
                error = statusError
            }
        }
        // Both values stay null only on the 2xx path, so this branch is the success case.
        if (error == null && message == null) {
            if (responseHandler != null) {
                val body = response.body as String?
                val client = responseHandler as ClientImpl
                val core = client.core
                // The core is updated while its monitor is held, so code that synchronizes on the
                // same core sees the new configuration, the saved preferences and the ready flag
                // together.
                synchronized(core) {
                    try {
                        val time: Long? = System.currentTimeMillis()
                        val configuration = Configuration(body, time)
                        core.configuration = configuration
                        // An invalid configuration is still assigned to the core, but it is
                        // neither saved nor announced.
                        if (configuration.isValid) {
                            // The raw body and its update time are saved under keys that end with
                            // the core's site code.
                            core.preferences.edit().putString("experimentsConfigurations-" + core.siteCode, body).apply()
                            core.preferences.edit().putString("updateTime-" + core.siteCode, core.configuration.updateTime.toString()).apply()
                            core.ready = true
                            core.notifyReady(true, null)
                        }
                    } catch (e: Exception) {
                        // Failures while parsing or saving are printed and then ignored, so the
                        // settings step below still runs with whatever configuration the core
                        // holds.
                        e.printStackTrace()
                    }
                }
                val updatedCore = client.core
                // This runs after the lock is released, and also after an invalid or failed parse.
                updatedCore.applySettings(updatedCore.configuration.settings.values)
            }
        } else {
            System.out.printf("GET call '%s' failed: %s%n", request.url, message)
            // With no retry policy the delay is -1, which means no more retries.
            val delay: Long = if (retryPolicy == null) {
                -1L
            } else {
                retryPolicy.nextDelay(response)
            }
            // When giving up, an existing valid configuration still marks the core ready, and a
            // reload is scheduled for 10 seconds later.
            if (delay == -1L) {
                if (responseHandler != null) {
                    val client = responseHandler as ClientImpl
                    val core = client.core
                    if (core.configuration.isValid) {
                        core.ready = true
                        core.notifyReady(true, null)
                    }
                    Timer().schedule(ReloadTask(client), 10000L)
                }
            } else {
                // Otherwise the same request is scheduled again with the original handler and
                // policy after the policy's delay.
                val retry = RetryCall(requester, request, responseHandler, retryPolicy)
                TaskScheduler.schedule(retry, delay)
            }
        }
    }

    override fun subscribe(maybeEmitter: MaybeEmitter<PcidAuthorization>) {
        // In this role the four values are, in order, the environment, client id, client secret
        // and refresh token.
        val environment = first as Environments
        val clientId = second as String
        val clientSecret = third as String
        val refreshToken = fourth as String
        val baseUrl: String
        // NONPROD and DEV share the non-production identity host.
        baseUrl = when(environment) {
            Environments.NONPROD,
            Environments.DEV -> "https://idcs-nonprod.identity.example"
            Environments.PROD -> "https://idcs-prod.identity.example"
        }

        val service = ServiceFactory.create(environment.endpoint(), "PCH-DEMO", "DEV")
        val api = IdentityApi(
            baseUrl,
            clientId,
            clientSecret,
            service
        )

        val callback = AuthResultHandler(maybeEmitter)
        // The token callback's result goes to AuthResultHandler, which completes the Maybe.
        service.requestToken().enqueue(TokenCallback(callback, api, refreshToken))
    }
}
