package pharmacy.familymembers

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMembersHowItWorksFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The family members' how-it-works screen lists its steps, opened where the app opens it. */
@RunWith(AppStartRunner::class)
class FamilyMembersHowItWorksScreenTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun howItWorksShowsItsTitlesAndTexts() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ModalActivity.StartContract()
            .createIntent(app, ModalActivity.ModalActivityData(R.id.familyMemberHowItWorksFragment, null))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as FamilyMembersHowItWorksFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.how_it_works_recycler_view)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        val texts = (0 until list.childCount).mapNotNull { (list.getChildAt(it).findViewById<TextView>(R.id.title_text))?.text?.toString() }

        assertEquals(8, fragment.adapter.itemCount)
        assertEquals(app.getString(R.string.family_members_what_is_header), texts.first())
    }
}
