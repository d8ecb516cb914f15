package com.allelin.sdui.sdk.uicomponent.core

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.core.legacy.LegacyComponentGraph
import com.allelin.sdui.sdk.uicomponent.core.legacy.LegacyComponentGraphImpl
import com.allelin.sdui.sdk.uicomponent.core.models.LdAnalyticsScreenContext

/**
 * Runs the builder once on a fresh Branch and returns that same Branch, so the lambda's
 * configuration is all it holds.
 */
fun branchFor(graphBuilder: ComponentGraph.Branch.() -> Unit): ComponentGraph.Branch {
    val branch = ComponentGraph.Branch()
    graphBuilder(branch)
    return branch
}

/**
 * When graphTheme is omitted, the default is fetched from Koin on every call.
 */
fun componentGraphOf(
    screenContext: LdAnalyticsScreenContext,
    graph: Array<ComponentGraph.Branch>,
    graphTheme: LdThemeV2.ThemeType = HeliosConfiguration.getKoin().get()
): LegacyComponentGraph {
    return LegacyComponentGraphImpl(
        screenContext,
        HeliosRenderer.instance().compGraph
    )
}
