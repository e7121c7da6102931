/*
 * Holds a pair of app colors and exposes them through a composition local, so composables can read
 * them as MaterialTheme.myColors.
 */
package garbedex.minioffice.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color as ComposeColor

data class Color(
    val color: ComposeColor= ComposeColor(0xFF03A9F4),
    val colorButton: ComposeColor=ComposeColor(0xFF1A7FAC)
)

val Purple80 = ComposeColor(0xFFD0BCFF)
val PurpleGrey80 = ComposeColor(0xFFCCC2DC)
val Pink80 = ComposeColor(0xFFEFB8C8)

val Purple40 = ComposeColor(0xFF6650a4)
val PurpleGrey40 = ComposeColor(0xFF625b71)
val Pink40 = ComposeColor(0xFF7D5260)

/**
 * With no enclosing provider, reads get a default-constructed Color that carries both default
 * values.
 */
val LocalColor= compositionLocalOf { Color() }
val MaterialTheme.myColors: Color
    @Composable
    get() = LocalColor.current
