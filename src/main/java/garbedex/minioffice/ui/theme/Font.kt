/*
 * Supplies the app's FontSize to composables through a composition local, read as
 * MaterialTheme.fontsSize, which the app theme sets to match the screen.
 */
package garbedex.minioffice.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

/**
 * Falls back to FontSizeSmall when no provider supplies a FontSize.
 */
val LocalFontSize= compositionLocalOf<FontSize> {FontSizeSmall()} //MARK!!! agregar aqui las clases de fonts
val MaterialTheme.fontsSize: FontSize
    @Composable
    get() = LocalFontSize.current
