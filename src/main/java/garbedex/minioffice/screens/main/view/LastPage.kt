/*
 * Renders the recommended tab as one LazyColumn of white cards, all built by RecommendedItem. The
 * server's list, read from listRecommended, decides the content: its entries while it is
 * non-empty, the three bundled entries otherwise. Each card click reports the link together with a
 * flag saying which of the two sources it came from.
 */
package garbedex.minioffice.screens.main.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import garbedex.minioffice.Constants
import garbedex.minioffice.R
import garbedex.minioffice.network.dto.Recommended
import garbedex.minioffice.ui.theme.fontsSize
import garbedex.minioffice.ui.theme.spacing

/** The apps shown while the server's list is empty: store link and text. */
private val bundledApps = listOf(
    Constants.RECOMMENDED1 to R.string.recommended1,
    Constants.RECOMMENDED2 to R.string.recommended2,
    Constants.RECOMMENDED3 to R.string.recommended3
)

/**
 * The recommended apps: the server's list (a click is posted, isClicked true) or, while it is
 * empty, the bundled apps (isClicked false).
 */
@Composable
fun LastPage(
    listRecommended: State<List<Recommended>>,
    onClickRecommended: (link: String, isClicked: Boolean) -> Unit
) {
    // Reading value here subscribes LastPage to the State, so a newly arrived list replaces the
    // bundled entries.
    val list = listRecommended.value
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(MaterialTheme.spacing.small),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
    ) {
        // Decided on each composition: an empty list, e.g. before any list has arrived, falls back
        // to the bundled apps.
        if (list.isNotEmpty()) {
            // No item keys are given, so rows are tracked by position.
            items(list) { RecommendedItem(it.description) { onClickRecommended(it.appLink, true) } }
        } else {
            // Destructures each pair into a link and a string resource. The text is resolved
            // during composition, so it follows the current locale.
            items(bundledApps) { (link, textResId) ->
                RecommendedItem(stringResource(textResId)) { onClickRecommended(link, false) }
            }
        }
    }
}

@Composable
private fun RecommendedItem(text: String, onClick: () -> Unit) {
    // The onClick overload makes the whole card clickable; the white container color is fixed
    // rather than taken from the theme.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(Color.White)
    ) {
        Text(
            text,
            modifier = Modifier.padding(MaterialTheme.spacing.small),
            fontSize = MaterialTheme.fontsSize.medium
        )
    }
}
