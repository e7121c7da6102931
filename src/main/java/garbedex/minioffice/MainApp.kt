/*
 * Application class whose Hilt annotation sets up the app-wide dependency component.
 */
package garbedex.minioffice

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MainApp : Hilt_MainApp()
