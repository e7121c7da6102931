/*
 * Renders a scrollable list of menu entries as white cards. Entries whose raw file name is "-1"
 * become native ad cards instead. When the menu list is empty, a centered message is shown.
 * ListView handles the layout, decides which entries are ad slots and works out each entry's
 * favorite status by matching raw file names against the favorites list. ListItem draws one entry
 * and sends its raw file name up through the instruction and favorite callbacks.
 */
package garbedex.minioffice.screens.main.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import java.util.Locale
import garbedex.minioffice.Pojo
import garbedex.minioffice.R
import garbedex.minioffice.ads.Ads
import garbedex.minioffice.database.ImageDb
import garbedex.minioffice.ui.theme.fontsSize
import garbedex.minioffice.ui.theme.myColors
import garbedex.minioffice.ui.theme.spacing

@Composable
fun ListView(
    listMenu: List<Pojo>,
    listFavorites: List<ImageDb>,
    ads: Ads,
    onClickInstruction: (rawFileName: String) -> Unit,
    onClickFavorite: (rawFileName: String) -> Unit
) {

    // Read once here and passed to every item, where it tints the star icon.
    val myColor = MaterialTheme.myColors.color
    // Remembered so the scroll position survives recomposition, for example when the favorites
    // list changes.
    val state = rememberLazyListState()

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(horizontal = MaterialTheme.spacing.small, vertical = MaterialTheme.spacing.small),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
        ) {

            items(listMenu) { item ->

                // A raw file name of "-1" marks a slot for a native ad
                if (item.rawFileName != "-1") {
                    // This is a linear scan per entry, so 20 entries and 5 favorites cost up to
                    // 100 comparisons on each composition.
                    val isFavorite = listFavorites.any { it.rawFileName == item.rawFileName }
                    ListItem(item, isFavorite, myColor, onClickInstruction, onClickFavorite)
                } else {
                    Card(
                        modifier = Modifier.fillMaxSize(),
                        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                        colors = CardDefaults.cardColors(Color.White)
                    ) {
                        // The ad content comes entirely from the Ads object; this card only
                        // supplies the elevation and background shared with normal entries.
                        ads.NativeAd()
                    }
                }
            }
        }

        // The Text is declared after the LazyColumn inside the Box, so it draws on top of it,
        // centered. A list that holds only ad slots is not empty and shows no message.
        if (listMenu.isEmpty()) {
            Text(
                stringResource(R.string.favorite_empty),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = MaterialTheme.fontsSize.medium
            )
        }
    }
}

@Composable
private fun ListItem(
    item: Pojo,
    isFavorite: Boolean,
    myColor: Color,
    onClickInstruction: (rawFileName: String) -> Unit,
    onClickFavorite: (rawFileName: String) -> Unit
) {

    // The click forwards the entry's raw file name; when that name is null, tapping the card does
    // nothing.
    Card(
        modifier = Modifier.fillMaxSize(),
        onClick = { item.rawFileName?.let { onClickInstruction(it) } },
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        colors = CardDefaults.cardColors(Color.White),
    ) {

        Column(modifier = Modifier.fillMaxSize()) {

            // FillWidth scales the image to the card's width and lets its height follow the
            // image's aspect ratio.
            Image(
                painterResource(item.imageResId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )

            Divider(modifier = Modifier.height(0.5.dp))

            Row(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.small,
                    end = MaterialTheme.spacing.extraSmall
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {

                val name = stringResource(item.textResId)
                // Only the first character is uppercased and the rest is lowercased, so "hELLO
                // World" becomes "Hello world". Locale.ROOT keeps the result independent of the
                // device language.
                val nameInCapital =
                    name.substring(0, 1)
                        .uppercase(Locale.ROOT) +
                            name.substring(1)
                        .lowercase(Locale.ROOT)

                Text(
                    nameInCapital,
                    modifier = Modifier.weight(1f),
                    style = TextStyle(fontSize = MaterialTheme.fontsSize.medium)
                )

                // With weights of 1 for the text and 0.12 for the icon, the icon gets about
                // 0.12/1.12, or roughly 11%, of the row width. aspectRatio(1f, true) then sizes it
                // square from the height first. The star is filled for favorites and outlined
                // otherwise, and its own click handler passes the raw file name to
                // onClickFavorite.
                Icon(
                    painterResource(if (isFavorite) R.drawable.star_fill else R.drawable.star_border),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f, true)
                        .weight(0.12f)
                        .clickable { item.rawFileName?.let { onClickFavorite(it) } },
                    tint = myColor,
                )
            }
        }
    }
}
