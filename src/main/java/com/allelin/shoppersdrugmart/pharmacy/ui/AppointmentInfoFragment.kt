/*
 * Declares a fragment for the fragment_appointment_info layout that exposes lazily resolved
 * members: a view binding, a PharmacyConfig injected by Koin, navigation arguments and a
 * ServiceTitleViewModel. It also offers helpers to fetch a ViewStore and to open a WebViewData
 * page in ModalActivity. It overrides no lifecycle methods, so each member is resolved only when
 * first read.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentAppointmentInfoBinding
import config.PharmacyConfig
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pharmacy.refill.ServiceTitleViewModel
import pharmacy.ui.callbacks.AppointmentInfoFragmentArgs
import app.checkout.flow.ViewStore
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

class AppointmentInfoFragment : Fragment(R.layout.fragment_appointment_info) {
    val binding: FragmentAppointmentInfoBinding by viewBinding(FragmentAppointmentInfoBinding::bind)
    val pharmacyConfig: PharmacyConfig by inject()
    val args: AppointmentInfoFragmentArgs by navArgs()
    val viewModel: ServiceTitleViewModel by viewModel()

    /** The app's analytics, where the booking button's tap is tracked. */
    fun analyticsTracker(): ViewStore = get()

    /** Opens the booking page in the modal web view, as the content screens do. */
    fun openWebView(webViewData: WebViewData) = startActivity(Intent(requireActivity(), ModalActivity::class.java)
        .putExtra("start_destination_fragment_id", R.id.webViewFragment2).putExtra("bundle_args", bundleOf("navData" to webViewData)))
}
