/*
 * Declares the two text sizes that every font-size variant must supply.
 */
package garbedex.minioffice.ui.theme

import androidx.compose.ui.unit.TextUnit

interface FontSize {
   val medium: TextUnit
   val small: TextUnit
}
