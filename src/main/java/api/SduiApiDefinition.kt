package api

import com.allelin.sdui.sdk.core.network.response.HeliosResponseAdapterFactory
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the server-driven page service on the app's client. Its pages are read with the Moshi of
 * [HeliosConfiguration] (the component adapter of every registered branch), and its wrapped
 * answers come as the SDK's Response, so HeliosConfiguration must be initialised first.
 */
object SduiApiDefinition : (Scope, ParametersHolder) -> BeautySduiApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BeautySduiApi =
        Retrofit.Builder()
            .baseUrl(Environments.current().baseUrl())
            .client(scope.get<OkHttpClient>(StringQualifier("httpClient")))
            .addCallAdapterFactory(HeliosResponseAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(HeliosConfiguration.koin.get<Moshi>()).asLenient())
            .build()
            .create(BeautySduiApi::class.java)
}
