/*
 * Fragment that shows only the fragment_empty layout through MainContentFragment.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import account.MainContentFragment
import com.allelin.shoppersdrugmart.R

class EmptyFragment : MainContentFragment(R.layout.fragment_empty)
