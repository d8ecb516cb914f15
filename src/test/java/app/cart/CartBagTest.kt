package app.cart

import android.app.Application
import android.webkit.CookieManager
import api.CartApi
import api.Environments
import api.PcidProfileApi
import api.PcidProfileRepository
import api.PcidTokenApi
import api.PcidTokenRepository
import app.di7.CookieManagerDefinition
import app.di7.ApiDefinition
import app.di7.RepoDefinition
import app.di7.StoreDefinition
import app.network.ApiResponse
import app.points.PointsStore
import app.session.SessionManager2
import app.state2.ViewState
import app.useragent.UserAgentProvider
import auth.TokenProvider
import cart.cartModule
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import androidx.room.Room
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import network.networkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import standin.StandInServer
import storage.storageModule

/**
 * The bag of a shopper who is not signed in, as the cart manager and the cart repository of
 * cartModule keep it: the first refresh creates a cart on the shop's server and remembers it, a
 * product added to the bag is in the cart that the bag loads next, and a changed quantity is what
 * it shows after that.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartBagTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    /** Answers a call as the app's ApiResponse: the body of a success, else the error body and status. */
    private object ApiResponses : CallAdapter.Factory() {
        override fun get(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(type) != Single::class.java) return null
            val response = getParameterUpperBound(0, type as ParameterizedType) as ParameterizedType
            val errors = retrofit.responseBodyConverter<Any>(getParameterUpperBound(1, response), annotations)
            return object : CallAdapter<Any, Single<ApiResponse<Any, Any>>> {
                override fun responseType() = getParameterUpperBound(0, response)
                override fun adapt(call: Call<Any>): Single<ApiResponse<Any, Any>> = Single.fromCallable {
                    val answer = call.clone().execute()
                    if (answer.isSuccessful) ApiResponse.Success(answer.body()!!)
                    else ApiResponse.ServerError<Any, Any>(answer.errorBody()?.let { errors.convert(it) }, answer.code())
                }
            }
        }
    }

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(context, SdmDatabase::class.java).allowMainThreadQueries()
            // The session's reads answer at once, so its token state is known before the first refresh.
            .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        koin = startKoin {
            androidContext(context)
            modules(networkModule, storageModule, cartModule, module {
                // What the network and session parts provide: the cart service and the signed-out session.
                single<CartApi> {
                    Retrofit.Builder().baseUrl(Environments.current().baseUrl())
                        .addConverterFactory(get<Converter.Factory>()).addCallAdapterFactory(ApiResponses)
                        .build().create(CartApi::class.java)
                }
                single { database }
                single { Retrofit.Builder().baseUrl(Environments.current().baseUrl()).build().create(PcidTokenApi::class.java) }
                single { Retrofit.Builder().baseUrl(Environments.current().baseUrl()).build().create(PcidProfileApi::class.java) }
                single<PcidTokenRepository>(definition = StoreDefinition)
                single<PcidProfileRepository>(definition = ApiDefinition)
                single<CookieManager>(definition = CookieManagerDefinition)
                single { SchedulerProvider() }
                single { PointsStore() }
                single { ViewState() }
                single<(Throwable) -> Unit>(named("CrashLogger")) { { _: Throwable -> } }
                single { UserAgentProvider("test", "1", "1.0") }
                single { RepositoryObservables(Observable.never()) }
                single<SessionManager2>(definition = RepoDefinition)
                single<TokenProvider> { get<SessionManager2>() }
            })
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aGuestsBagHoldsWhatIsAddedWithTheQuantityChosen() {
        val manager = koin.get<CartManagerViewModel>()
        val repository = koin.get<AuthenticatedRepo>()
        val created = manager.actions.anonymousCart.test()
        manager.uiState.needsRefresh.relay.accept(Unit)
        created.awaitCount(1).assertNoErrors()
        val cartId = repository.getCurrentCartId()
        assertEquals(created.values().single().guid, cartId)

        val added = repository.addToCart("P1001", 2, false).blockingGet() as ApiResponse.Success
        assertEquals(2, added.data.quantityAdded)
        val bag = repository.fetchCart().timeout(5, TimeUnit.SECONDS).blockingGet().toNullable()!!
        assertEquals(listOf("P1001" to 2), bag.entries!!.map { it.product.code to it.quantity })

        val changed = repository.updateCartItem("P1001", 1, false).blockingGet().toNullable()!!
        assertEquals(1, changed.entries!!.single().quantity)
        assertEquals(1, repository.cartStream.blockingFirst().entries!!.single().quantity)
    }

    @Test
    fun aStoredCartThatTheServerNoLongerHasIsForgotten() {
        val manager = koin.get<CartManagerViewModel>()
        val repository = koin.get<AuthenticatedRepo>()
        repository.saveCartId("gone-0000")
        val failed = manager.actions.anonymousCurrentCartNotFound.test()
        manager.uiState.needsRefresh.relay.accept(Unit)
        failed.awaitCount(1)
        assertEquals("", repository.getCurrentCartId())
    }
}
