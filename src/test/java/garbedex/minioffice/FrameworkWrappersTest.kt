// AndroidTextPaint is internal to compose ui-text
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package garbedex.minioffice

import android.content.Intent
import android.os.LocaleList
import androidx.compose.ui.text.platform.AndroidTextPaint
import androidx.core.graphics.FrameworkWrappers
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Checks each FrameworkWrappers factory or setter against the platform object it should produce,
 * using Robolectric's Android classes.
 */
@RunWith(RobolectricTestRunner::class)
class FrameworkWrappersTest {

    @Test
    fun eachWrapperBuildsOrSetsWhatItNames() {
        // Order matters: FRANCE, then US, must survive into the LocaleList, the span and the
        // paint.
        val locales = FrameworkWrappers.newLocaleList(arrayOf(Locale.FRANCE, Locale.US))
        assertEquals(LocaleList(Locale.FRANCE, Locale.US), locales)
        assertEquals(locales, FrameworkWrappers.newLocaleSpan(locales).locales)
        // AndroidTextPaint extends TextPaint, so textLocales reads back what setTextLocales
        // stored.
        val paint = AndroidTextPaint(0, 1f)
        FrameworkWrappers.setTextLocales(paint, locales)
        assertEquals(locales, paint.textLocales)

        val intent = Intent("work")
        // assertSame requires the work item to hold the very intent passed in.
        assertSame(intent, FrameworkWrappers.newJobWorkItem(intent).intent)
        val shortcut = FrameworkWrappers.newShortcutInfoBuilder(RuntimeEnvironment.getApplication(), "id")
            .setShortLabel("label").build()
        assertEquals("id", shortcut.id)
    }
}
