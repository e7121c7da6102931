package garbedex.minioffice.screens.main

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Zero height keeps the divider from taking space or drawing a visible line.
 */
internal val ComposableSingletonsMainScreen1: @Composable () -> Unit = {
    Divider(modifier = Modifier.height(0.dp))
}
