/*
 * Runs the favorites flow end to end. Articles are starred from the list and from the article's
 * button, and the database is read directly to check their order. The FAVORITES tab must list the
 * newest first, and unstarring must continue until the empty message shows.
 */
package garbedex.minioffice

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    /**
     * The star is the clickable child of the entry's title node.
     */
    private fun RootForTest.star(title: String): SemanticsNode =
        find(title)!!.children.single { SemanticsActions.OnClick in it.config }

    /**
     * Opens the database file image_db with plain SQLite and returns rawFileName ordered by ID,
     * that is, in insertion order.
     */
    private fun storedFavorites(): List<String> =
        RuntimeEnvironment.getApplication().openOrCreateDatabase("image_db", 0, null).use { db ->
            db.rawQuery("SELECT rawFileName FROM Favorites ORDER BY ID", null).use {
                // Reads rows until the cursor runs out; generateSequence stops at the first null.
                generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
            }
        }

    @Test
    fun starsSaveInRoomListNewestFirstAndRemove() {
        val main = startApp()
        val ui = main.compose
        ui.star("Mini supply 77").click()
        waitUntil { storedFavorites() == listOf("b77") }
        // the article's favorite button
        ui.click("Mini supply 76")
        waitUntil { ui.nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("FAB") } }
        ui.nodes().single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("FAB") }.click()
        waitUntil { storedFavorites() == listOf("b77", "b76") }
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { ui.find("Mini supply 77") != null }

        ui.click("FAVORITES")
        // drop(3) skips the three tab labels. 76, starred last, must come first.
        waitUntil { ui.nodes().mapNotNull { it.text() }.drop(3) == listOf("Mini supply 76", "Mini supply 77") }

        ui.star("Mini supply 76").click()
        waitUntil { ui.find("Mini supply 76") == null }
        ui.star("Mini supply 77").click()
        waitUntil { ui.find("No favorites yet: tap a star to keep an article here") != null }
        assertEquals(emptyList<String>(), storedFavorites())
    }
}
