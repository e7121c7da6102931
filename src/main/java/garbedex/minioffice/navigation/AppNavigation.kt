/*
 * Builds the app's navigation graph and connects one Hilt-provided MainViewModel to the splash,
 * main and content destinations. The model's recommended items and the repository's favorites are
 * collected here as State and handed down, so screens read live values without owning the model.
 * On first composition the model connects to the server with the package name. Clicks come back up
 * as lambdas that call the model, handle ads or change the back stack.
 */
package garbedex.minioffice.navigation

import android.app.Activity
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import garbedex.minioffice.TAG
import garbedex.minioffice.Utilities
import garbedex.minioffice.ads.Ads
import garbedex.minioffice.navigation.destination.SPLASH_ROUTE
import garbedex.minioffice.navigation.destination.content
import garbedex.minioffice.navigation.destination.main
import garbedex.minioffice.navigation.destination.navigateToContent
import garbedex.minioffice.navigation.destination.navigateToMain
import garbedex.minioffice.navigation.destination.splash
import garbedex.minioffice.network.dto.Recommended
import garbedex.minioffice.screens.main.MainViewModel

@Composable
fun AppNavigation(activity: Activity, ads: Ads, navController: NavHostController) {
    val model: MainViewModel = hiltViewModel()
    val listRecommended: State<List<Recommended>> = model.listRecommended.collectAsState()
    val listMenu = model.library.listMenu
    // Favorites read as an empty list until the repository flow emits its first value.
    val listFavorites = model.repository.allInstructions.collectAsState(emptyList())

    // Keyed on Unit, so the connection starts once when this enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.connectServer(activity.packageName)
    }

    NavHost(navController = navController, startDestination = SPLASH_ROUTE) {
        splash {
            navController.navigateToMain(SPLASH_ROUTE)
        }
        main(
            listMenu = listMenu,
            listFavorites = listFavorites,
            listRecommended = listRecommended,
            ads = ads,
            onItemMainClick = {
                //click in main scr
                ads.loadingInterstitial(activity)
                navController.navigateToContent(it)
            }, onClickFavorite = { rawFileName: String -> //click in main scr
                model.clickFavorite(rawFileName)
            },
            onShownRecommended = {
                if (listRecommended.value.isNotEmpty()){
                    // The view is posted only once recommendations have arrived, because the check
                    // reads the list's current value.
                    model.postRecommendedViewOnServer(activity.packageName)
                    Log.i(TAG, "onShownRecommended: ")
                }
            },
            onClickRecommended = { link, isClicked ->
                if (isClicked) {
                    // The click is reported only when isClicked is true, but the store link opens
                    // in either case.
                    model.postRecommendedClickOnServer(activity.packageName, link)
                }
                Utilities.openGP(activity, link)
                Log.i(TAG, "onClickRecommended: " + link)
            })
        // On back, the stack is popped before showing the interstitial that was requested when the
        // item was opened from main.
        content(
            ads, listFavorites,
            onBackClick = { //click in content scr
                navController.popBackStack()
                ads.showInterstitial(activity)
            }, onClickFavorite = { rawFileName: String -> //click in content scr
                model.clickFavorite(rawFileName)
            }
        )
    }
}
