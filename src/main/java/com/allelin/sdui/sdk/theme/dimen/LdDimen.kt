package com.allelin.sdui.sdk.theme.dimen

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.allelin.sdui.sdk.theme.dimen.lob.PcxDimen

// Falls back to the PcxDimen defaults when no dimensions are provided.
val LocalLdDimen: ProvidableCompositionLocal<LdScreenDimen> = staticCompositionLocalOf {
    // Only dimensDefault is read, so the 600dp and 720dp sets never apply through this fallback.
    PcxDimen().dimensDefault
}
