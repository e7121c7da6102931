/*
 * FontSize implementation that defaults to 28.sp small and 35.sp medium text.
 */
package garbedex.minioffice.ui.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class FontSizeLarge(
    override val small: TextUnit = 28.sp,
    override val medium: TextUnit = 35.sp
) :FontSize
