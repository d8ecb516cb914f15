package app.ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.plp.PlpContentState
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.PlpFragment

/**
 * Composable wrapper that delegates rendering of the state to the fragment's renderContent.
 */
@Composable
fun PlpFragmentContent(fragment: PlpFragment, modifier: Modifier, state: PlpContentState) = fragment.renderContent(modifier, state)
