package pharmacy.ui.callbacks

import android.text.SpannableString
import android.text.Spanned
import android.text.style.SuperscriptSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import com.allelin.shoppersdrugmart.pharmacy.ui.SetupAutomaticPaymentsFragment

/**
 * Switches the automatic payments landing page between two layouts, depending on whether the PCO
 * section is removed.
 */
class SetupAutomaticPaymentsUpdater(val receiver: SetupAutomaticPaymentsFragment) :
    kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
  override fun invoke(removePO: Boolean) {
    // With PCO removed, both headers and the PCO terms are hidden, and the flag key in each text
    // becomes a plain asterisk.
    if (removePO) {
      receiver.binding.headerOne.visibility = View.GONE
      receiver.binding.headerTwo.visibility = View.GONE
      receiver.binding.pcoTermsText.visibility = View.GONE

      receiver.binding.termsText.text =
          androidx.collection.e_2.m(
              receiver.requireContext().getString(R.string.automatic_payments_landing_page_terms_and_conditions),
              Replacement(receiver.getString(R.string.key_flag), "*"),
              Style(
                  receiver.getString(R.string.key_bold),
                  SpanAttributes(null, null, false, false, null,
                      listOf(CustomTypefaceSpan.boldTypefaceSpan()))),
          )
      receiver.binding.setupCtaText.text =
          androidx.collection.e_2.m(
              receiver.requireContext().getString(R.string.automatic_payments_landing_page_setup_cta),
              Replacement(receiver.getString(R.string.key_flag), "*"),
          )

      // The root height is fixed at 160dp and converted to pixels for the current density, e.g.
      // 320px at density 2.0. Assigning layoutParams back requests a relayout, which mutating them
      // alone would not do.
      val layoutParams = receiver.binding.root.layoutParams
      layoutParams.height = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 160F, receiver.resources.displayMetrics).toInt()
      receiver.binding.root.layoutParams = layoutParams
    } else {
      // Superscript dagger used as the footnote marker
      val daggerSpan =
          SpannableString("\u2020").also {
            // The span covers only the single character, 0 to 1. Exclusive bounds keep text
            // inserted next to it from becoming superscript.
            it.setSpan(
                SuperscriptSpan(), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }

      (receiver.binding.pcoLayout.pcoLogo as ImageView).setImageResource(R.drawable.ic_pco_logo_black)
      receiver.binding.pcoLayout.pcoCtaText.setText(R.string.automatic_payments_landing_page_pco_cta)

      // The 200dp width is converted to pixels so the CTA text wraps at the same physical width on
      // every density.
      receiver.binding.pcoLayout.pcoCtaText.width = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 200F, receiver.resources.displayMetrics).toInt()

      receiver.binding.pcoLayout.pcoBadge.visibility = View.GONE

      receiver.binding.pcoTermsText.text =
          androidx.collection.e_2.m(
              receiver.requireContext().getString(R.string.automatic_payments_landing_page_pco_terms_and_conditions),
              Replacement(receiver.getString(R.string.key_flag), "*"))
      // Same terms string as the removed-PCO branch, but here the flag key becomes the superscript
      // dagger instead of an asterisk.
      receiver.binding.termsText.text =
          androidx.collection.e_2.m(
              receiver.requireContext().getString(R.string.automatic_payments_landing_page_terms_and_conditions),
              Replacement(receiver.getString(R.string.key_flag), daggerSpan),
              Style(
                  receiver.getString(R.string.key_bold),
                  SpanAttributes(null, null, false, false, null,
                      listOf(CustomTypefaceSpan.boldTypefaceSpan()))),
          )
      receiver.binding.setupCtaText.text =
          androidx.collection.e_2.m(
              receiver.requireContext().getString(R.string.automatic_payments_landing_page_setup_cta),
              Replacement(receiver.getString(R.string.key_flag), daggerSpan),
          )
    }
  }
}
