package app.pharmacy.refill

import android.app.Application
import core.coreModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.autopay.InfoItem
import pharmacy.pharmacyModule

/** The family members' how-it-works page, as the view model from pharmacyModule lists it on each load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyMembersHowItWorksTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun eachLoadListsTheAppsTextsBetweenTheImageAndTheSteps() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coreModule, pharmacyModule)
        }.koin
        val viewModel = koin.get<FamilyMemberInfoViewModel>()
        val items = viewModel.outputs.items.test()
        viewModel.inputs.loadData.accept(Unit)
        viewModel.inputs.loadData.accept(Unit)

        assertEquals(2, items.valueCount())
        assertEquals(listOf(InfoItem.Image(), InfoItem.Title("1", "Family members what is header"),
            InfoItem.Description("2", "Family members what is text"),
            InfoItem.Title("3", "Family members how it works about header"),
            InfoItem.Description("4", "Family members how it works about text"),
            InfoItem.Title("5", "Family members how it works header"), InfoItem.FamilyMemberSteps(),
            InfoItem.VerifyIdentity()), items.values().last())
    }
}
