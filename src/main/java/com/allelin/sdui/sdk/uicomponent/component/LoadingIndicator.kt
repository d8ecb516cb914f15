/*
 * Shows a full-screen loading state shaped like a screen. A Scaffold's top app bar carries a star
 * icon as its title and a back-arrow icon button, and the body centres an indeterminate circular
 * spinner. The spinner keeps the default progress colour, and the modifier is the only parameter.
 * A preview renders it inside ThemeV2.
 */
package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.allelin.sdui.sdk.theme.ThemeV2

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The outer column adds fillMaxSize to the caller's modifier. The scaffold inside it
        // provides the top bar slot and the body slot.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Icon(imageVector = Icons.Filled.Star, contentDescription = "") },
                    navigationIcon = {
                        IconButton(onClick = {}) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "")
                        }
                    }
                )
            }
        ) { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .padding(16.dp)
                    .fillMaxSize()
                    .fillMaxHeight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The enclosing Box applies the scaffold padding first, so the body starts below
                // the top bar. It then adds a further 16dp inset before filling what is left.
                // Alignment.Center places this wrap-sized spinner in the middle of that inset
                // area.
                CircularProgressIndicator(modifier = Modifier.wrapContentSize())
            }
        }
    }
}

@Preview
@Composable
fun LoadingIndicatorPreview() {
    ThemeV2 {
        LoadingIndicator()
    }
}
