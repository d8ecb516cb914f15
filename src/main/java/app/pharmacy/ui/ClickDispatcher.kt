/*
 * Routes a click to one of four handlers chosen by kind, casting owner and extra to the types that
 * handler needs. A mismatched owner throws ClassCastException at click time. Kinds 0 and 1 pass a
 * value from a holder to a callback only when that value is non-null. Kind 2 updates a consent
 * toggle. Any other kind rebuilds a list of ids and pushes them together with a checkbox state.
 */
package app.pharmacy.ui

import android.view.View
import app.shop.adapters.VariantPickerHolder
import com.onetrust.otpublishers.headless.Internal.Helper.u_2
import com.onetrust.otpublishers.headless.UI.fragment.b0_2
import com.onetrust.otpublishers.headless.UI.fragment.n_2
import com.onetrust.otpublishers.headless.databinding.d_2
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import org.json.JSONArray
import org.json.JSONException

class ClickDispatcher(
  private val kind: Int,
  private val owner: Any,
  private val extra: Any
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        val holder = owner as MessageStatusViewHolder
        // The generic cast is unchecked, so a wrong callback type fails only when the callback is
        // invoked.
        val onClickListener = extra as Function1<String, Unit>
        holder.body?.let { onClickListener(it) }
      }
      1 -> {
        val holder = owner as VariantPickerHolder
        val onColorSelectedClick = extra as Function1<Any, Unit>
        holder.selectedSize
          ?.let { onColorSelectedClick(it.id) }
      }
      2 -> {
        val consent = owner as n_2
        val s = extra as String
        // A JSONException from any of these steps is logged, and the remaining steps are skipped.
        try {
          consent.x(s, consent.g0.isChecked, consent.g0)
          val toggle = consent.g0
          val firstPartyCookiesDataGroupId = consent.y0.optJSONArray("FirstPartyCookies")

          // B runs only when the FirstPartyCookies array exists and has at least one entry. v runs
          // whenever no exception came first.
          if (firstPartyCookiesDataGroupId != null && firstPartyCookiesDataGroupId.length() > 0)
            consent.B(toggle.isChecked, s)
          consent.v(consent.g0, false)
        } catch (e: JSONException) {
          OTLogger.a(6, "OneTrust", "Error in setting subgroup consent parent for parentGroupConsentToggleNonIab " + e.message)
        }
      }
      else -> {
        val fragment = owner as b0_2
        val binding = extra as d_2

        // Read once here and reused for the push below.
        val isChecked = binding.e.isChecked

        val viewModel = fragment.x()

        viewModel.p.clear()
        viewModel.q.clear()

        // Each entry's a is added to p. When n.c returns a non-null key, q maps that key to the p
        // list itself, so every key shares one list that keeps growing through the loop.
        u_2.b(viewModel.t).forEach {
          viewModel.p.add(it.a)
          viewModel.n.c(it.a)
            ?.also { key ->
              viewModel.q[key] = viewModel.p
            }
        }

        // When f is null the push is skipped, but c still runs.
        viewModel.f?.run {
          val jsonArray = JSONArray()
          viewModel.p.forEach { jsonArray.put(it) }

          updateAllSDKConsentStatus(jsonArray, isChecked)
        }
        viewModel.c()
      }
    }
  }

}
