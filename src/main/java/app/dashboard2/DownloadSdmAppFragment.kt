/*
 * Shows a full-screen dialog asking the user to install another app. A download button opens that
 * app's store listing, and a later button closes the dialog. The view is inflated and bound in
 * onCreateView, filled in onViewCreated, and stretched to full screen in onStart.
 */
package app.dashboard2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import com.allelin.shoppersdrugmart.databinding.DownloadSdmPharmaprixAppBinding
import com.allelin.shoppersdrugmart.R
import org.koin.android.ext.android.inject
import support.DeepLinkRouter

class DownloadSdmAppFragment : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; the !! uses in onViewCreated rely on
     * onCreateView having run first.
     */
    private var binding: DownloadSdmPharmaprixAppBinding? = null
    /**
     * Resolved lazily from the dependency-injection container, here on the first download click.
     */
    private val deepLinkRouter: DeepLinkRouter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       val v = inflater.inflate(R.layout.download_sdm_pharmaprix_app,container,false)
        binding = DownloadSdmPharmaprixAppBinding.bind(v)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart, after the dialog exists, so the layout set here replaces the
        // default dialog size and fills the screen in both directions.
        dialog?.let { it.window!!.setLayout(MATCH_PARENT, MATCH_PARENT) }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.imageView.setImageResource(R.drawable.ic_sdm_download)
        // The title and message reuse the in-Quebec location-permission redirect strings.
        binding!!.titleText.text = getString(R.string.location_permissions_redirect_alert_title_in_quebec)
        binding!!.descriptionText.text = getString(R.string.location_permissions_redirect_alert_message_in_quebec)
        // Opens the other app's store page.
        binding!!.downloadAppButton.setOnClickListener {
            // The target package id is passed as a fixed string together with the fragment's
            // context.
            deepLinkRouter.openAppStore(requireContext(), "com.allelin.pharmaprix")
        }
        binding!!.maybeLaterButton.setOnClickListener {
            dismiss()
        }
    }
}
