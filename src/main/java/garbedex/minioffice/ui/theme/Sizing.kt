package garbedex.minioffice.ui.theme

import androidx.compose.ui.unit.Dp

/**
 * Read through MaterialTheme.sizing, which falls back to SizingSmall.
 */
interface Sizing {
   val heightButton: Dp
   val heightMenu: Dp
}
