/*
 * One helper that turns a package name into a store-listing intent and starts it from the given
 * activity.
 */
package garbedex.minioffice

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object Utilities {

    /**
     * Opens the store page of the package: the store app through market:// first, the web page
     * where no app takes it.
     */
    fun openGP(activity: Activity, link: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$link")))
        } catch (e: ActivityNotFoundException) {
            // The fallback is not wrapped, so if nothing handles the https intent either,
            // ActivityNotFoundException reaches the caller.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$link"))
            )
        }
    }
}
