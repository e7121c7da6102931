/*
 * Lays out the main screen: a scrollable tab row above a three-page HorizontalPager, inside a
 * vertically scrolling column pinned to its own measured height. Tabs and pager share pagerState.
 * A tab click animates the pager, and the pager's current page drives tab selection, the indicator
 * and the recommended callback. A nested scroll connection lets upward drags inside a page first
 * scroll the column through the shared scrollState. Page 1 shows listMenu with native-ad
 * placeholders, page 0 rebuilds menu entries for the favorites, and page 2 shows LastPage; every
 * callback is passed through untouched.
 */
package garbedex.minioffice.screens.main

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LeadingIconTab
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import garbedex.minioffice.Pojo
import garbedex.minioffice.ads.Ads
import garbedex.minioffice.database.ImageDb
import garbedex.minioffice.network.dto.Recommended
import garbedex.minioffice.screens.main.view.LastPage
import garbedex.minioffice.screens.main.view.ListView
import garbedex.minioffice.ui.theme.fontsSize
import garbedex.minioffice.ui.theme.myColors
import java.util.Locale

/**
 * The opt-in covers the experimental pager and Material 3 tab APIs used below.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
    listMenu: List<Pojo>,
    listFavorites: State<List<ImageDb>>,
    listRecommended: State<List<Recommended>>,
    ads: Ads,
    onClickInstruction: (String) -> Unit,
    onClickFavorite: (String) -> Unit,
    onShowRecommended: () -> Unit,
    onClickRecommended: (String, Boolean) -> Unit
) {
    // One theme color drives both the tab indicator and the background gradient, which runs from
    // 40% alpha at the top to full color at the bottom.
    val color = MaterialTheme.myColors.color
    // Shared by the column's verticalScroll and the nested scroll connection, so dispatchRawDelta
    // there moves this same column.
    val scrollState = rememberScrollState()

    // Written by onGloballyPositioned. Because it is state, each write triggers a recomposition
    // that applies the new height.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current.density
    // Tied to this composition, so a running tab animation is cancelled if MainScreen leaves it.
    val scope = rememberCoroutineScope()
    // Three pages, opening on page 1. The page count must equal the number of tabs below, because
    // the indicator indexes tabPositions by currentPage.
    val pagerState = rememberPagerState(initialPage = 1){3}

    // This runs on every recomposition while page 2 is current, not once per visit, so the
    // callback must tolerate repeated calls.
    if (pagerState.currentPage == 2) {
        // Because the pager starts on page 1, this is not called until the user reaches the
        // recommended page.
        onShowRecommended()
    }

    // Height is the measured size converted from pixels to dp, e.g. 2400 px at density 3.0 gives
    // 800.dp. This gives the scrolling column a finite height. On the first composition size is
    // zero, so the height is 0.dp until layout writes size and recomposes.
    Column(modifier = Modifier
        .fillMaxSize()
        .onGloballyPositioned { coordinates ->
            size = coordinates.size
        }
        .verticalScroll(scrollState)
        .height((size.height.toFloat() / density).dp)
        .background(
            brush = Brush.verticalGradient
                (
                listOf(
                    color.copy(
                        alpha = 0.4f
                    ),
                    color
                )
            )
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        // Selection follows pagerState.currentPage, so a swipe moves the highlight and the
        // indicator too; the tabs keep no selection state of their own.
        ScrollableTabRow(selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            contentColor = Color.DarkGray,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(
                        currentTabPosition = tabPositions[pagerState.currentPage]
                    ),
                    color = color
                )
            },
            divider = {
                Divider(thickness = 0.dp,color = Color.Transparent)
            }
        ) {
            // Tab order matches the page numbers in the when below: 0 favorites, 1 menu, 2
            // recommended. A click only scrolls the pager, and the selection follows from
            // currentPage.
            LeadingIconTab(selected = pagerState.currentPage == 0, onClick = {
                scope.launch {
                    // animateScrollToPage suspends, so it runs in the composition-bound scope
                    // rather than in the click handler itself.
                    pagerState.animateScrollToPage(0)
                }
            } ,icon = {
                val alpha = remember { Animatable(0f) }
                LaunchedEffect(key1 = Unit) {
                    coroutineScope{
                        launch{
                            alpha.animateTo(
                                targetValue = 1f,
                                animationSpec = tween(
                                    durationMillis = 1000
                                )
                            )
                        }
                    }
                }
                ComposableSingletonsMainScreen.favoritesTabIcon(currentComposer, 0)
            }, text = { ComposableSingletonsMainScreen.favoritesTabText(currentComposer, 0) })

            Tab(selected = pagerState.currentPage == 1, onClick = {
                scope.launch {
                    pagerState.animateScrollToPage(1)
                }
            }, text = { ComposableSingletonsMainScreen.homeTabText(currentComposer, 0) })

            Tab(selected = pagerState.currentPage == 2, onClick = {
                scope.launch{
                    pagerState.animateScrollToPage(2)
                }
            }, text = { ComposableSingletonsMainScreen.recommendedTabText(currentComposer, 0) })
        }
        // The 2.dp shadow marks the edge between the tab row and the pager.
        Divider(
            modifier = Modifier
                .shadow(2.dp)
        )

        // Upward drags in the pager first scroll the outer column
        val nestedScrollConnection = remember {
            // Remembered without keys, which works because scrollState is itself remembered and
            // stays the same object.
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // Downward drags pass through untouched. Upward drags are handed to the column
                    // first, and the returned offset is what the column consumed, so the pager
                    // receives only the remainder.
                    return if (available.y > 0) Offset.Zero
                    else Offset(x = 0f, y = -scrollState.dispatchRawDelta(-available.y))
                }
            }
        }

        // Composes only the pages on screen, so a page's list is built again each time that page
        // is shown.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.nestedScroll(nestedScrollConnection),
        ){page ->

            when (page) {
                // getListWithNativeAd runs on every recomposition of this page and returns a new
                // list each time, leaving listMenu unchanged.
                1 -> {
                    // Only this page gets the ad placeholders. The favorites page uses plain menu
                    // entries.
                    ListView(
                        listMenu = getListWithNativeAd(listMenu),
                        listFavorites = listFavorites.value,
                        ads = ads,
                        onClickInstruction = onClickInstruction,
                        onClickFavorite = onClickFavorite
                    )
                }

                0 -> {
                    // Favorites with no menu entry of the same rawFileName are dropped. The rest
                    // keep the order of listFavorites.
                    val listResult = mutableListOf<Pojo>()
                    // find is a linear search per favorite, so the work grows as favorites times
                    // menu entries, and the first menu entry wins when two share a rawFileName.
                    // Example: favorites a, x, c over a menu with a, b, c gives a, c, which is
                    // shown as c, a.
                    listFavorites.value.forEach { favorite ->
                        listMenu.find {
                            it.rawFileName == favorite.rawFileName
                        }?.let { pojo ->
                            listResult.add(pojo)
                        }

                    }
                    // After reversing, the last entry of listFavorites is shown first.
                    listResult.reverse()
                    // Gets the same listFavorites value as the menu page.
                    ListView(
                        listMenu = listResult,
                        listFavorites = listFavorites.value,
                        ads = ads,
                        onClickInstruction = onClickInstruction,
                        onClickFavorite = onClickFavorite
                    )
                }

                2 ->{
                    // The State object itself is passed, so its value is read inside LastPage, and
                    // a new recommended list recomposes LastPage there.
                    LastPage(listRecommended = listRecommended, onClickRecommended = onClickRecommended)
                }
            }
        }

    }
}

// Inserts a native ad placeholder at every sixth position
private fun getListWithNativeAd(listMenu: List<Pojo>): List<Pojo>{
    // A copy, so inserting placeholders leaves the caller's listMenu as it was.
    val listResult = mutableListOf<Pojo>()
    listResult.addAll(listMenu)
    // Insertion indices are counted in the growing list while the bound is the original size. For
    // 14 items, placeholders land at 6 and 12, giving 16 entries, with five menu items between
    // them. Fewer than 7 items get no placeholder.
    for (i in 6 until listMenu.size step 6){
        listResult.add(i, Pojo(-1,-1, "-1"))
    }
    return listResult
}

/**
 * Uppercases only for display; the caller's text is left unchanged.
 */
@Composable
internal fun TextTab(
    text: String
){
    // Locale.ROOT keeps the uppercasing independent of the device locale, e.g. Turkish dotted and
    // dotless i.
    Text(text = text.uppercase(Locale.ROOT),
        fontSize = MaterialTheme.fontsSize.small
    )
}
