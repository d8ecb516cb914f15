package app.session

import android.app.Application
import androidx.room.Room
import api.Environments
import app.di5.Option
import app.errors2.ErrorHandlingCallAdapterFactory
import app.points.PointsStore
import auth.TokenProvider
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.app.network.models.PCIDTokenResponse
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prompts.ExtendedSession
import prompts.SecurityQuestionToken
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.StandInServer

/**
 * The app's session: the tokens that sign-in stores in the app's database (a file, so they outlive
 * the process) give the bearer and security headers, and clearing the session on sign-out empties
 * what is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionManagerTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin
    private val context get() = RuntimeEnvironment.getApplication()

    private fun openDatabase() = Room.databaseBuilder(context, SdmDatabase::class.java, "SdmDb").allowMainThreadQueries().build()

    /** The session as the app's definitions build it, on [database]. */
    private fun startSession(database: SdmDatabase): SessionManager {
        // Sign-out's revocation goes to the sign-in stand-in, answered as ApiResponse.
        val retrofit = Retrofit.Builder().baseUrl(Environments.current().baseUrl()).addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory { }).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        koin = AppUnderTest.startSessionKoin(database, retrofit)
        return koin.get()
    }

    @Before
    fun startServer() {
        server = StandInServer.start()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.close()
    }

    /** Signs in at the sign-in stand-in with a seed user's password. */
    private fun signIn(): PCIDTokenResponse = AppUnderTest.tokens(SeedUser.JORDAN)

    /** Whether the sign-in stand-in still gives tokens for [refreshToken]. */
    private fun refreshes(refreshToken: String): Boolean {
        val body = FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", refreshToken).build()
        val request = Request.Builder().url(Environments.current().baseUrl() + "oauth2/v1/token").post(body).build()
        return OkHttpClient().newCall(request).execute().use { it.isSuccessful }
    }

    @Test
    fun storedTokensGiveTheHeadersOutliveTheProcessAndAreClearedOnSignOut() {
        val tokens = signIn()
        val firstRun = openDatabase()
        firstRun.securityQuestionDao().insert(ExtendedSession(tokens.accessToken, tokens.refreshToken, "pcid-2", "jordan.lee@example.com", null))
        firstRun.dismissedContentfulDao().insert(SecurityQuestionToken("sq-1"))
        firstRun.close()

        val database = openDatabase()
        val session = startSession(database)
        assertEquals("Bearer ${tokens.accessToken}", SessionManager.getBearerHeader(session))
        // The repositories' token provider is this session.
        assertEquals("Bearer ${tokens.accessToken}", koin.get<TokenProvider>().getToken("").blockingGet())
        // The pharmacy's calls take the elevated sign-in's bearer (none yet) and the security token.
        assertEquals("" to "sq-1", SessionManager.singleBearerToken(session).blockingGet())
        assertEquals("pcid-2", session.accessTokenStream.blockingFirst().getOrNull()?.pcid)
        assertTrue(session.hasTokens().blockingGet())

        koin.get<AppRepository>().cartApi.preferences.edit().putString(AppRepository.ELEVATED_REFRESH_TOKEN, "kept").commit()
        assertTrue(refreshes(tokens.refreshToken!!))
        session.clearSession()
        // Sign-out has the sign-in service revoke the stored refresh token.
        AppUnderTest.waitFor("the refresh token's revocation") { !refreshes(tokens.refreshToken!!) }

        assertEquals("", SessionManager.getBearerHeader(session))
        assertEquals("Bearer ", session.fetchTokenOrFallback("Bearer ").blockingGet())
        assertFalse(session.hasTokens().blockingGet())
        assertEquals(Option.None, session.accessTokenStream.blockingFirst())
        assertEquals(null, koin.get<AppRepository>().currentSession)
        assertEquals(Option.None, koin.get<PointsStore>().pointsFlow.value)
        database.close()
    }
}
