/*
 * Creates a OneTrust headless SDK instance and builds its SDK params from the bundled
 * ot_ui_params.json asset. buildSdkParams reads the whole asset into memory, parses it as JSON and
 * passes it to the UX params builder, which is then wrapped in the SDK params. Read or parse
 * failures go to reportError, which forwards the exception with its stack trace text to the
 * injected logger.
 */
package com.allelin.shoppersdrugmart.app.repo

import android.content.Context
import android.util.Log
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.DataModel.OTUXParams
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import app.environment.AppEnvironment
import app.crash.CrashData
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset

class OneTrustConfigLoader(
    internal val context: Context,
    internal val configProvider: AppEnvironment,
    internal val errorLogger: (CrashData) -> Unit
) {
    internal val oneTrustSdk = OTPublishersHeadlessSDK(context)

    // Builds the OneTrust SDK params from the bundled UX params asset
    @Throws(JSONException::class)
    fun buildSdkParams(context: Context): OTSdkParams {
        val otUXParams = OTUXParams.OTUXParamsBuilder.newInstance()
        val otJsonParams = try {
            val inputStream = context.assets.open("ot_ui_params.json")
            // The buffer is sized from available() and filled by one read call before the stream
            // is closed.
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, Charset.defaultCharset())

            JSONObject(json)
        } catch (e: IOException) {
            reportError(e)
            null
        } catch (e: JSONException) {
            reportError(e)
            null
        }
        // The parsed object is turned back into text and parsed again, so a fresh JSONObject is
        // handed to the UX params builder.
        val builtUXParams = otUXParams.setUXParams(JSONObject(otJsonParams.toString())).build()
        return OTSdkParams.SdkParamsBuilder.newInstance()
            .setOTUXParams(builtUXParams)
            .build()
    }

    fun reportError(e: Exception) {
        val className = OneTrustConfigLoader::class.java.name
        val methodName = OneTrustConfigLoader::class.java.enclosingMethod?.name
        val extraData = Log.getStackTraceString(e)
        errorLogger(
            CrashData(
                throwable = e,
                className = className,
                methodName = methodName,
                description = extraData
            )
        )
    }
}
