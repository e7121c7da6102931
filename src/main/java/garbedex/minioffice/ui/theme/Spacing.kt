/*
 * Holds two spacing steps, 4 and 8 dp, shared through LocalSpacing and read as
 * MaterialTheme.spacing inside composables.
 */
package garbedex.minioffice.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Spacing(
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp
)

val LocalSpacing = compositionLocalOf { Spacing() }
val MaterialTheme.spacing: Spacing
    @Composable
    get() = LocalSpacing.current
