package app.pharmacy.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import pharmacy.autopay.FamilyMemberItem
import app.ui.binding.LabelStateBinding
import com.allelin.shoppersdrugmart.databinding.ListItemFamilyMemberAccountsAddFamilyMemberBinding
// The binding's root view depends on its layout kind.
class ActionButtonHolder(
    binder: LabelStateBinding,
    val onClick: (Unit) -> Unit
) : BaseBannerViewHolder(if (binder.kind == 1) binder.textView as ConstraintLayout else binder.rootLayout as ConstraintLayout) {
    /** The family members' add-member row: its root and its button. */
    constructor(binding: ListItemFamilyMemberAccountsAddFamilyMemberBinding, onClick: (Unit) -> Unit) :
        this(LabelStateBinding(1, binding.root, binding.addFamilyMemberButton), onClick)

    /**
     * The click listener is set once here rather than in bind, so it never depends on the bound
     * item.
     */
    init {
        (binder.rootLayout as MaterialButton).setOnClickListener {
            onClick(Unit)
        }
    }

    /**
     * Nothing is bound per item; this holder only forwards clicks.
     */
    override fun bind(item: FamilyMemberItem) { }
}
