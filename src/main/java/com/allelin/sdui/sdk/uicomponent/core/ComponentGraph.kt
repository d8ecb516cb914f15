package com.allelin.sdui.sdk.uicomponent.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentId
import com.allelin.sdui.sdk.uicomponent.util.getMarginSpacing
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter
import com.allelin.sdui.sdk.uicomponent.core.legacy.LegacyComponentGraph
import com.allelin.sdui.sdk.uicomponent.core.legacy.LegacyComponentGraphImpl
import com.allelin.sdui.sdk.uicomponent.core.models.LdAnalyticsScreenContext

/**
 * Directory of all registered components supported by this Component SDK.
 */
class ComponentGraph(
    aggregateComponentBranch: Branch,
    private val globalTheme: LdThemeV2.ThemeType,
) {
    private val mapGraph: Map<UiComponentId, Render> = aggregateComponentBranch.graph

    private fun unregisteredIdMessage(id: String) = "Attempted to display unregistered component id \"$id\"."

    /**
     * Renders this component by rendering the body of the [Render] registered to [UiComponent.id]; a component whose
     * id has not been registered is skipped.
     */
    @Composable
    internal fun Display(
        component: UiComponent<UiComponentData>,
        pageContext: PageContext,
        theme: LdThemeV2.ThemeType? = null,
    ) {
        val viewModelProvider = ComponentViewModelProvider()
        // Skip the composition of any component whose id has not been registered yet.
        if (mapGraph[component.id] == null) {
            return
        }
        val renderScope = DefaultRenderScope(viewModelProvider, pageContext, component)
        val render: Render = requireNotNull(mapGraph[component.id]) { unregisteredIdMessage(component.id.identifier) }
        DisplayContainer(component) {
            // A theme passed for this component takes precedence over the global theme.
            ThemeV2(theme ?: globalTheme) {
                render.render(renderScope)
            }
        }
    }

    @Composable
    fun DisplayContainer(
        component: UiComponent<UiComponentData>,
        content: @Composable () -> Unit,
    ) {
        // A component without styling is drawn bare, with no background and no margins.
        component.styling?.let {
            // Uses the styling colour only when displayBackground allows it for this id. A missing
            // or suppressed colour falls back to the theme's default background.
            val backgroundColor = (if (it.displayBackground(component.id)) it.backgroundColor else null)
                ?.hexToComposeColorFormatter()
                ?: LdThemeV2.color.backgroundDefault
            val topMargin = getMarginSpacing(it.mobileMargin?.topMarginId)
            val bottomMargin = getMarginSpacing(it.mobileMargin?.bottomMarginId)

            Box(
                modifier = Modifier
                    .background(backgroundColor, RectangleShape)
                    .padding(top = topMargin, bottom = bottomMargin),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
        } ?: run {
            content()
        }
    }

    /**
     * Helpful for collecting components and validating page data down the road.
     */
    class Branch(initGraph: Map<UiComponentId, Render> = emptyMap()) {
        /**
         * Copies initGraph, so later registrations never change the caller's map. graph is a
         * read-only view of the same map and reflects every later link.
         */
        private val mutableGraph = initGraph.toMutableMap()
        internal val graph: Map<UiComponentId, Render> = mutableGraph

        /**
         * All registered IDs in this component graph.
         */
        val ids: Set<UiComponentId>
            get() = graph.keys

        /**
         * Is any component registered?
         */
        val isEmpty: Boolean
            get() = graph.isEmpty()

        /**
         * Are there any components registered?
         */
        val isNotEmpty: Boolean
            get() = !isEmpty

        /**
         * @param override if set to `true`, prevents an error if two components, with the same ID, are added to the view
         *   graph / this [Branch]. Defaults to `false`.
         */
        fun component(
            renderer: UiComponentId,
            override: Boolean = false,
            call: @Composable RenderScope.() -> Unit,
        ) {
            // Registering an id that already exists throws IllegalStateException unless override
            // is true.
            link(renderer, Render(call, override))
        }

        private fun overlapErrorMessage(id: String) = "A component for id \"$id\" already exists."

        /**
         * Prevents overlaps from occurring. For example, if you chain the [Branch] of one component graph with a [Branch]
         * of another, and both [Branch]s have the same ID but render independent components, we want to crash to be made
         * aware of the overlap error, the alternate being that the code still compiles, but one component silently
         * overrides the other.
         */
        private fun checkCanMerge(other: Branch) {
            // Only the incoming branch's override flag counts. If both branches have id X and
            // other's render has override = true, the merge is allowed.
            mutableGraph.keys.forEach { id ->
                other.mutableGraph[id]?.let { otherRender ->
                    if (!otherRender.override) {
                        check(false) { overlapErrorMessage(id.identifier) }
                    }
                }
            }
        }

        /**
         * Associates this `renderer` (or [Render.render]) with this [id].
         */
        private fun link(id: UiComponentId, renderer: Render) {
            // With override, the new renderer replaces the existing one.
            check(!mutableGraph.containsKey(id) || renderer.override) {
                overlapErrorMessage(id.identifier)
            }
            mutableGraph[id] = renderer
        }

        operator fun plus(other: Branch): Branch {
            checkCanMerge(other)
            // Neither branch is modified. On a shared id, the plus operator keeps other's render,
            // so the overriding side wins.
            return Branch(graph + other.graph)
        }
    }
}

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
    graphTheme: LdThemeV2.ThemeType = HeliosConfiguration.koin.get()
): LegacyComponentGraph {
    return LegacyComponentGraphImpl(
        screenContext,
        HeliosRenderer.instance().compGraph
    )
}
