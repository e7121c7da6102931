/*
 * Declares the button and menu heights of a sizing variant, and exposes the current one as
 * MaterialTheme.sizing.
 */
package garbedex.minioffice.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp

interface Sizing {
   val heightButton: Dp
   val heightMenu: Dp
}

/**
 * Reads with no enclosing provider get SizingSmall().
 */
val LocalSizing= compositionLocalOf<Sizing> {SizingSmall()}
val MaterialTheme.sizing: Sizing
    @Composable
    get() = LocalSizing.current
