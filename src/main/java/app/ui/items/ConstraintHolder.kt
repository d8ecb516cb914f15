package app.ui.items

import androidx.constraintlayout.widget.ConstraintLayout

/** The menu's payment information block, shown as its layout gives it. */
class ConstraintHolder(layout: ConstraintLayout) : GenericHolder(layout)
