// AndroidTextPaint is internal to compose ui-text
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.core.graphics

import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.compose.ui.text.platform.AndroidTextPaint
import java.util.Locale

// Static wrappers around framework constructors and calls.
object FrameworkWrappers {
    @JvmStatic
    fun newJobWorkItem(intent: Intent): JobWorkItem {
        return JobWorkItem(intent)
    }

    @JvmStatic
    fun noOp() {
        // Intentionally empty.
    }

    /**
     * Returns a new builder on each call; s goes in as the builder's second argument, the shortcut
     * id.
     */
    @JvmStatic
    fun newShortcutInfoBuilder(context: Context, s: String): ShortcutInfo.Builder {
        return ShortcutInfo.Builder(context, s)
    }

    /**
     * The span carries every locale in list, not only the first.
     */
    @JvmStatic
    fun newLocaleSpan(list: LocaleList): LocaleSpan {
        return LocaleSpan(list)
    }

    @JvmStatic
    fun newLocaleList(locales: Array<Locale>): LocaleList {
        // The spread copies the array into the vararg call, so later edits to locales don't reach
        // the list.
        return LocaleList(*locales)
    }

    @JvmStatic
    fun setTextLocales(paint: AndroidTextPaint, list: LocaleList) {
        // The framework rejects an empty list here.
        paint.setTextLocales(list)
    }
}
