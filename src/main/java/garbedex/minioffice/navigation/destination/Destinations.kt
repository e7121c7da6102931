/*
 * Declares the app's three navigation routes: splash, main and content/{rawFileName}. Each
 * NavGraphBuilder extension registers one destination and passes its arguments unchanged to the
 * screen. Each NavHostController extension navigates to one destination. Only SPLASH_ROUTE is
 * public, so it is the one route other files can name, e.g. as popUpToRoute. The content route
 * carries the file name as a path argument, which content reads back.
 */
package garbedex.minioffice.navigation.destination

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import garbedex.minioffice.Pojo
import garbedex.minioffice.R
import garbedex.minioffice.ads.Ads
import garbedex.minioffice.database.ImageDb
import garbedex.minioffice.network.dto.Recommended
import garbedex.minioffice.screens.content.ContentScreen
import garbedex.minioffice.screens.main.MainScreen
import garbedex.minioffice.ui.theme.fontsSize
import kotlinx.coroutines.delay

const val SPLASH_ROUTE = "splash"
private const val MAIN_ROUTE = "main"
private const val RAW_FILE_NAME = "rawFileName"
/**
 * One second on the splash screen.
 */
private const val SPLASH_MILLIS = 1000L

/** A plain screen with the app's name; onFinished runs once it has been shown. */
fun NavGraphBuilder.splash(onFinished: () -> Unit) {
    composable(SPLASH_ROUTE) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.app_name), fontSize = MaterialTheme.fontsSize.medium)
        }
        // Keyed on Unit, so it starts once when the splash enters composition; leaving the splash
        // early cancels it, and onFinished is not called.
        LaunchedEffect(Unit) {
            delay(SPLASH_MILLIS)
            onFinished()
        }
    }
}

/** Goes to the main screen, popping popUpToRoute and everything above it. */
fun NavHostController.navigateToMain(popUpToRoute: String) {
    navigate(MAIN_ROUTE) {
        // inclusive also removes popUpToRoute itself: with SPLASH_ROUTE, pressing back on main
        // finds no splash beneath it.
        popUpTo(popUpToRoute) { inclusive = true }
    }
}

fun NavGraphBuilder.main(
    listMenu: List<Pojo>,
    listFavorites: State<List<ImageDb>>,
    listRecommended: State<List<Recommended>>,
    ads: Ads,
    onItemMainClick: (String) -> Unit,
    onClickFavorite: (String) -> Unit,
    onShownRecommended: () -> Unit,
    onClickRecommended: (String, Boolean) -> Unit
) {
    composable(MAIN_ROUTE) {
        MainScreen(
            listMenu, listFavorites, listRecommended, ads,
            onItemMainClick, onClickFavorite, onShownRecommended, onClickRecommended
        )
    }
}

fun NavHostController.navigateToContent(rawFileName: String) {
    // rawFileName fills the single {rawFileName} path segment registered in content, so it must
    // contain no '/'.
    navigate("content/$rawFileName")
}

fun NavGraphBuilder.content(
    ads: Ads,
    listFavorites: State<List<ImageDb>>,
    onBackClick: () -> Unit,
    onClickFavorite: (String) -> Unit
) {
    // The template yields content/{rawFileName}; orEmpty turns a missing argument into an empty
    // name.
    composable("content/{$RAW_FILE_NAME}") { entry ->
        ContentScreen(
            rawFileName = entry.arguments?.getString(RAW_FILE_NAME).orEmpty(),
            ads = ads,
            listFavorites = listFavorites,
            onClickButtonBack = onBackClick,
            onClickFavorite = onClickFavorite
        )
    }
}
