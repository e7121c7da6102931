package garbedex.minioffice.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import garbedex.minioffice.R

/**
 * Tab label comes from a string resource, so it follows the device language.
 */
internal val ComposableSingletonsMainScreen5: @Composable () -> Unit = {
    val text = stringResource(R.string.recommended)
    TextTab(text = text)
}
