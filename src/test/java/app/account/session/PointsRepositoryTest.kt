package app.account.session

import android.app.Application
import app.di5.Option
import app.model.Result
import app.points.PointsStore
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member's PC Optimum points: the member is looked up with the stored sign-in, then the household's points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointsRepositoryTest : StandInKoinTest(mainOnTrampoline = true) {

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
