package app.ui.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.shop.adapters.GiftCardPriceHolder
import app.ui.adapters.PriceChipSelectLambda
import com.allelin.shoppersdrugmart.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Bindings whose layouts differ in root type hand back the root they were built on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingRootsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun inflate(layout: Int): View =
        LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)

    @Test
    fun rootsThatAreNotConstraintLayoutsComeBackAsBuilt() {
        val prescriptionNav = inflate(R.layout.view_holder_myprescriptions_navigation)
        val navigationRow = NavigationRowBinding.bindPrescriptionNav(prescriptionNav)
        assertSame(prescriptionNav, navigationRow.root)
        assertSame(prescriptionNav, navigationRow.rootLayout)

        val familyMember = inflate(R.layout.list_item_family_member_account_chooser)
        assertSame(familyMember, VerificationStepThreeBinding.bindFamilyMember(familyMember).root)

        val dermLayout = ConstraintLayout(context)
        assertSame(dermLayout, VerificationStepThreeBinding(dermLayout, MaterialButton(context), View(context),
            TextView(context), TextView(context), TextView(context), dermLayout).root)

        val card = MaterialCardView(context).apply { addView(TextView(context).apply { id = R.id.gift_card_price }) }
        assertSame(card, GiftCardPriceHolder(card, PriceChipSelectLambda { }).binding.root)

        val frame = FrameLayout(context)
        assertSame(frame, ExpandableSectionBinding(frame, TextView(context), TextView(context), View(context),
            MaterialCardView(context)).root)

        val container = FrameLayout(context)
        val orders = RecyclerView(context).also { container.addView(it) }
        assertSame(container, RecyclerContainerBinding(orders, container).root)

        val stageProgress = inflate(R.layout.view_stage_progress)
        assertSame(stageProgress, ToggleProgressBinding.bind(stageProgress).root)
    }
}
