package core

import com.allelin.sdui.sdk.uicomponent.core.PageContext

/** The page context that a screen builds on first use and hands to its list's adapter. */
typealias LazyPageContext = Lazy<PageContext>
