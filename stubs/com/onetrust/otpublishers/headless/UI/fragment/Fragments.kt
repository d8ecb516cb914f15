// Stand-ins for the OneTrust consent SDK's consent pages that the app's code names
// com.onetrust.otpublishers.headless.UI.fragment.g_2, g0_2, j_2, n_2, r0_2, a1_2, b0_2 and m_2
// (the SDK is served by no registry here). The app shows its own consent screens and never opens
// these; they hold what the app's shared click handlers read and call on them, and pass consent
// changes on to OTPublishersHeadlessSDK.
package com.onetrust.otpublishers.headless.UI.fragment

import android.content.Context
import android.widget.CompoundButton
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.onetrust.otpublishers.headless.Internal.Event.UIEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.UI.DataModels.k_2
import org.json.JSONObject

/** Takes a page away from its fragment manager. */
private fun Fragment.close() {
    if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
}

/** The consent banner. */
class g_2 : Fragment() {
    /** The vendor list that the banner opens. */
    @JvmField var A: OTDialogFragment = OTDialogFragment()
    @JvmField var y: UIEventListener? = null

    class Model(@JvmField val e: OTPublishersHeadlessSDK)

    fun x(): Model = Model(OTPublishersHeadlessSDK(requireContext()))

    /** Closes the banner, first saving the consent as it stands when save is set. */
    fun w(save: Boolean, interactionType: String) {
        if (save) x().e.saveConsent(interactionType)
        close()
    }

    /** Closes the banner after a choice of interactionType was saved. */
    fun v(interactionType: String) {
        close()
    }

    /** Closes the banner without saving. */
    fun z() {
        close()
    }
}

/** A page closed by m(). */
class g0_2 : Fragment() {
    fun m() {
        close()
    }
}

/** A vendor's details: its consent switch F for vendor J of data E. */
class j_2 : Fragment() {
    lateinit var D: OTPublishersHeadlessSDK
    @JvmField var J: String = ""
    lateinit var F: CompoundButton
    @JvmField var E: JSONObject = JSONObject()
    @JvmField var W: UIEventListener? = null

    /** Shows button as on. */
    fun v(button: CompoundButton) {
        button.isChecked = true
    }

    /** Shows button as off. */
    fun t(button: CompoundButton) {
        button.isChecked = false
    }
}

/** A purpose group's details: its consent and legitimate-interest switches, group data y0. */
class n_2 : Fragment() {
    lateinit var b0: CompoundButton
    lateinit var c0: CompoundButton
    lateinit var d0: CompoundButton
    lateinit var e0: CompoundButton
    lateinit var f0: CompoundButton
    lateinit var g0: CompoundButton
    lateinit var Z: OTPublishersHeadlessSDK
    @JvmField var t0: UIEventListener? = null
    @JvmField var y0: JSONObject = JSONObject()

    /** Sets the consent of group groupId and shows it on button. */
    fun x(groupId: String, consent: Boolean, button: CompoundButton) {
        Z.updatePurposeConsent(groupId, consent)
        button.isChecked = consent
    }

    /** Sets the consent of group groupId's first-party cookies. */
    fun B(consent: Boolean, groupId: String) {
        Z.updatePurposeConsent(groupId, consent)
    }

    /** Shows a legitimate-interest state on button. */
    fun A(legitInterest: Boolean, button: CompoundButton) {
        button.isChecked = legitInterest
    }

    /** Refreshes button's look; the stand-in draws switches plainly, so nothing changes. */
    fun v(button: CompoundButton, legitInterest: Boolean) {}
}

/** The vendor list, with its search field and its purpose filter C. */
class r0_2 : Fragment() {
    class Model {
        @JvmField var h: OTPublishersHeadlessSDK? = null
        @JvmField val k = MutableLiveData("iab")
        @JvmField var g: String = ""

        /** Shows the list again for the search text g; the stand-in list has nothing to redo. */
        fun e() {}
    }

    class FilterFragment : OTDialogFragment() {
        @JvmField var L: String? = null
    }

    class QueryField(private val view: SearchView?) {
        fun t(query: String, submit: Boolean) {
            view?.setQuery(query, submit)
        }
    }

    class Header(@JvmField val j: QueryField)

    class Binding(@JvmField val a: Header)

    private val model = Model()
    @JvmField var C: FilterFragment = FilterFragment()
    private var filter: k_2? = null
    private val binding = Binding(Header(QueryField(null)))

    fun A(): Model = model

    fun t(): Binding = binding

    /** Filters the list by item. */
    fun C(item: k_2) {
        filter = item
    }
}

/** An IAB vendor's details: its consent switch X for vendor k0, coloured from s0, q0 and r0. */
class a1_2 : Fragment() {
    @JvmField var k0: String = ""
    lateinit var X: CompoundButton
    @JvmField var x0: UIEventListener? = null
    lateinit var V: OTPublishersHeadlessSDK
    @JvmField var U: Context? = null
    @JvmField var s0: String? = null
    @JvmField var q0: String? = null
    @JvmField var r0: String? = null
}

/** The SDK list, with its filter page D. */
class b0_2 : Fragment() {
    class Sdk(@JvmField val a: String)

    /** Category of each SDK id. */
    class Index {
        private val categories = HashMap<String, String>()

        fun c(sdkId: String): String? = categories[sdkId]
    }

    class Model {
        @JvmField val p: MutableList<String> = ArrayList()
        @JvmField val q: MutableMap<String, List<String>> = HashMap()
        @JvmField val t = MutableLiveData<List<Sdk>>(emptyList())
        @JvmField val n = Index()
        @JvmField var f: OTPublishersHeadlessSDK? = null

        /** Shows the list again; the stand-in list has nothing to redo. */
        fun c() {}
    }

    private val model = Model()
    @JvmField var D: OTDialogFragment = OTDialogFragment()

    fun x(): Model = model

    /** Closes the list. */
    fun a() {
        close()
    }
}

/** An IAB illustration's details, for data K. */
class m_2 : OTDialogFragment() {
    @JvmField var G: Any? = null
    @JvmField var K: JSONObject? = null
    @JvmField var B: Any? = null
}
