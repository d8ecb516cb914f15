package app.account.session

import android.app.Application
import app.di5.Option
import app.model.Result
import app.points.PointsStore
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import com.google.firebase.FirebaseApp
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** The member's PC Optimum points: the member is looked up with the stored sign-in, then the household's points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointsRepositoryTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        // Firebase's init provider starts the default app before the Application class runs.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = AppUnderTest.startKoin()
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        RxAndroidPlugins.reset()
    }

    private fun signIn() {
        AppUnderTest.signIn(koin, SeedUser.JORDAN)
    }

    @Test
    fun signedInMemberIsLoadedThenTheHouseholdPoints() {
        signIn()
        val points = koin.get<PointsRepository>()

        val member = points.fetchMemberPoints("610000000022").blockingGet()
        assertEquals(70002, (member as Result.Success).data.householdId)
        assertEquals(member.data, koin.get<PointsStore>().pointsFlow.value!!.getOrNull())

        val household = HouseholdPoints(12750, 1200, 10)
        assertEquals(household, points.getPoints().blockingFirst().getOrNull())
        assertEquals(household, points.householdPoints.blockingFirst().getOrNull())
    }

    @Test
    fun withoutSignInNoMemberIsLookedUpOrPublished() {
        val member = koin.get<PointsRepository>().fetchMemberPoints("610000000022").blockingGet()

        assertTrue(member is Result.Failure)
        assertEquals(Option.None, koin.get<PointsStore>().pointsFlow.value)
    }
}
