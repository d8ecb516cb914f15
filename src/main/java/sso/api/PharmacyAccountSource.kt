package sso.api

import ca.allelin.pcid.sso.model.PcidToken
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/** The JSON converter and HTTP client that the sign-in service's clients are built with. */
internal object PharmacyAccountSource {

    val converterFactory: MoshiConverterFactory =
        MoshiConverterFactory.create(Moshi.Builder().add(PcidTokenAdapter).build())

    val defaultClient: OkHttpClient by lazy { OkHttpClient() }

    /** A client that shares [defaultClient]'s pool, set up further by [setup]. */
    fun defaultClient(setup: OkHttpClient.Builder.() -> Unit): OkHttpClient =
        defaultClient.newBuilder().apply(setup).build()

    /** The token response under the service's field names. */
    object PcidTokenAdapter {
        @FromJson
        fun fromJson(json: Map<String, @JvmSuppressWildcards Any?>) = PcidToken(
            json["access_token"] as String,
            json["token_type"] as? String ?: "Bearer",
            json["id_token"] as String?,
            json["refresh_token"] as String?
        )

        @ToJson
        fun toJson(token: PcidToken): Map<String, String?> = mapOf(
            "access_token" to token.access_token, "token_type" to token.token_type,
            "id_token" to token.id_token, "refresh_token" to token.refresh_token
        )
    }
}
