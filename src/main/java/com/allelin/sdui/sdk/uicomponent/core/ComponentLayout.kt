/*
 * Builds a screen from a set of zones: the header zone goes into the Scaffold top bar, the footer
 * zone into the bottom bar and the main zone into the content area. Each zone lays out its
 * components in a column and passes each one, with the shared page context, to the renderer's
 * Display. A zone missing from the set renders nothing in its slot.
 */
package com.allelin.sdui.sdk.uicomponent.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.uicomponent.core.models.UiZone
import com.allelin.sdui.sdk.uicomponent.core.models.findById

/**
 * ComponentLayout composable renders a basic screen with UI Components
 * arranged inside designated slots/zones (header, main and footer).
 */
@Composable
fun ComponentLayout(
    heliosRenderer: HeliosRenderer,
    pageContext: PageContext,
    zones: Set<UiZone>,
    modifier: Modifier = Modifier
) {
    // The main zone is padded by innerPadding so the bars do not cover it, and it scrolls
    // vertically. A main zone with one component (or none) is centered vertically, while two or
    // more are stacked from the top.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            zones.findById(UiZone.Id.HEADER)?.Render(heliosRenderer, pageContext)
        },
        bottomBar = {
            zones.findById(UiZone.Id.FOOTER)?.Render(heliosRenderer, pageContext)
        }
    ) { innerPadding ->
        zones.findById(UiZone.Id.MAIN)?.let { mainZone ->
            mainZone.Render(
                heliosRenderer = heliosRenderer,
                pageContext = pageContext,
                modifier = Modifier.padding(innerPadding).fillMaxHeight().verticalScroll(rememberScrollState()),
                verticalArrangement = if (mainZone.components.size > 1) Arrangement.Top else Arrangement.Center
            )
        }
    }
}

/**
 * Renders every component of this zone in a full-width column.
 */
@Composable
fun UiZone.Render(
    heliosRenderer: HeliosRenderer,
    pageContext: PageContext,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top
) {
    // fillMaxWidth is appended after the caller's modifier, so every zone spans the full width.
    Column(
        modifier = modifier.fillMaxWidth(1f),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // Components are displayed in list order, and an empty list leaves an empty column.
        components.forEach { component ->
            heliosRenderer.Display(component, pageContext)
        }
    }
}
