/*
 * Tests ContentActivity on its own, opened with an article name through newIntent. It checks that
 * the article loads into the WebView, that the favorite button toggles both a preference set and
 * its star icon, that back finishes, and that the zoom buttons step text zoom by 5.
 */
package garbedex.minioffice

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentActivityTest {

    /**
     * Builds the activity from the intent ContentActivity.newIntent makes and runs it through
     * setup, as the app would start it.
     */
    private fun open(article: String): ContentActivity = Robolectric.buildActivity(
        ContentActivity::class.java, ContentActivity.newIntent(RuntimeEnvironment.getApplication(), article)
    ).setup().get()

    private val ContentActivity.webView get() = requireViewById<WebView>(R.id.web_view)

    private fun ContentActivity.click(id: Int) = requireViewById<View>(id).performClick()

    @Test
    fun opensTheArticleTogglesItsFavoriteAndBackFinishes() {
        val activity = open("b3")
        assertTrue(shadowOf(activity.webView).lastLoadDataWithBaseURL.data.contains("Mini Supply 03"))
        val favorite = activity.requireViewById<ImageButton>(R.id.button_add_favorite)
        // Favorites live in preferences file favorite_pref under key favorite_set. The second
        // click must leave an empty set there, not null.
        val prefs = activity.getSharedPreferences("favorite_pref", Context.MODE_PRIVATE)

        favorite.performClick()
        assertEquals(setOf("b3"), prefs.getStringSet("favorite_set", null))
        assertEquals(R.drawable.star_fill, shadowOf(favorite.drawable).createdFromResId)
        favorite.performClick()
        assertEquals(emptySet<String>(), prefs.getStringSet("favorite_set", null))
        assertEquals(R.drawable.star_border, shadowOf(favorite.drawable).createdFromResId)

        activity.click(R.id.button_back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun textZoomStartsAt85AndStepsBy5() {
        val activity = open("b3")
        val settings = activity.webView.settings
        assertEquals(85, settings.textZoom)
        activity.click(R.id.button_zoom_out)
        assertEquals(80, settings.textZoom)
        // From 80, two steps in reach 90: 80 + 5 + 5.
        activity.click(R.id.button_zoom_in)
        activity.click(R.id.button_zoom_in)
        assertEquals(90, settings.textZoom)
    }
}
