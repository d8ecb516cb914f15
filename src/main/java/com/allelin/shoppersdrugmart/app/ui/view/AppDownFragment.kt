/*
 * A full-screen dialog that tells the user the app is down and can't be dismissed. Back press
 * closes the whole activity. The navigation argument type picks the logo, and type 3 also gets its
 * own title and description and shows the prescriptions text and pharmacy button. The view binding
 * is created in onCreateView and then used in onViewCreated.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.allelin.shoppersdrugmart.R
import app.ui.binding.AppDownMessageBinding
import app.environment.AppEnvironment
import app.account.list.MultiClickListener
import fragments.AppDownArgs
import org.koin.android.ext.android.inject
import support.DeeplinkHandler

class AppDownFragment : DialogFragment() {

    val deeplinkHandler by inject<DeeplinkHandler>()
    val appEnvironment by inject<AppEnvironment>()
    private val args: AppDownArgs by navArgs()
    private var binding: AppDownMessageBinding? = null

    /**
     * Set in init so the style is in place before the dialog is created. It is a full-screen theme
     * with no action bar.
     */
    init {
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is made non-cancelable in onStart, so the base back handling does not dismiss
        // it. Finishing the activity is then the only way out by back press.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppDownMessageBinding.bind(inflater.inflate(R.layout.fragment_app_down, container, false))
        // The binding was assigned just above, so the non-null assertion holds here.
        return binding!!.rootLayout
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog window exists by then. Without it the
        // dialog would not fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.SDM_Red)

        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appType = args.type
        // 1: shop, 2: pharmacy, 3: BFCM; anything else shows the generic image
        val wrapContentListFillerItem = when (appType) {
            1 -> R.drawable.shop_down
            2 -> R.drawable.pharmacy_down
            3 -> R.drawable.bfcm_down
            else -> R.drawable.app_down
        }
        binding!!.apply {
            logoImage.setImageResource(wrapContentListFillerItem)

            val descriptiveText = messageDescText
            val bfcmRxText = prescriptionsText
            val bfcmPharmacyButton = visitPharmacyButton
            // The when branch also returns the description string resource. Types other than 3
            // keep the title from the layout.
            val bfcmVisibility = when (appType) {
                3 -> {
                    titleText.text = getString(R.string.app_bfcm_down_title)
                    bfcmRxText.visibility = View.VISIBLE
                    bfcmPharmacyButton.visibility = View.VISIBLE
                    R.string.app_bfcm_sdm_down_desc
                }
                else -> {
                    // Both items are hidden for every type except 3, so an earlier state can't
                    // leave them showing.
                    bfcmRxText.visibility = View.GONE
                    bfcmPharmacyButton.visibility = View.GONE
                    R.string.app_sdm_down_desc
                }
            }
            descriptiveText.text = getString(bfcmVisibility)

            // The listener is attached for every type, but the button is only visible for type 3.
            visitPharmacyButton.setOnClickListener(MultiClickListener(this@AppDownFragment, 3))
        }
    }

}
