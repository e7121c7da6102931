@file:JvmName("SizingKt")

package garbedex.minioffice.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

/**
 * SizingSmall applies when no provider sets LocalSizing.
 */
val LocalSizing= compositionLocalOf<Sizing> {SizingSmall()}
val MaterialTheme.sizing: Sizing
    @Composable
    get() = LocalSizing.current
