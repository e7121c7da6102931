/*
 * Backs the main screen by toggling a file's favorite status, loading recommended apps for the
 * device language, and reporting recommended views and clicks to the server. listRecommended reads
 * the same saved-state key that connectServer's callback writes, so a new list reaches observers
 * through that flow. Favorite toggles and server posts run in viewModelScope and are cancelled
 * when the view model is cleared.
 */
package garbedex.minioffice.screens.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garbedex.minioffice.Library
import garbedex.minioffice.RepositoryApp
import garbedex.minioffice.database.ImageDb
import garbedex.minioffice.network.dto.Recommended

private const val RECOMMENDED_KEY = "recommended"

@HiltViewModel
class MainViewModel@Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    var library: Library,
    var repository: RepositoryApp,
): ViewModel() {

    private var isShowedRecommended = false

    val listRecommended = savedStateHandle.getStateFlow(RECOMMENDED_KEY, emptyList<Recommended>())

    fun clickFavorite(rawFileName: String) {
        viewModelScope.launch {
            // A name that is already stored is removed, otherwise a new ImageDb is saved, so
            // repeated clicks on the same file alternate between the two.
            if (repository.checkAvailability(rawFileName)) repository.removeFavorite(
                rawFileName
            )
            else repository.saveFavorite(ImageDb(rawFileName = rawFileName))
        }

    }

    fun connectServer(packageName: String) {
        // Only the language code is sent, for example "en" for an en_US default locale.
        val locale = Locale.getDefault().language
        repository.connectRecommended(packageName, locale) {
            // Writing this key emits the new list to collectors of listRecommended.
            savedStateHandle[RECOMMENDED_KEY] = it
        }
    }

    // The view is reported to the server only once per view model.
    fun postRecommendedViewOnServer(packageName: String) {
        if (isShowedRecommended) return
        viewModelScope.launch(Dispatchers.IO) {
            repository.postRecommendedViewOnServer(packageName)
        }
        // The flag is set once the post is launched, not after it finishes.
        isShowedRecommended = true
    }

    fun postRecommendedClickOnServer(packageName: String, appLinkRecommended: String) {
        // Every click is posted, with no once-only guard like the one used for views.
        viewModelScope.launch(Dispatchers.IO) {
            repository.postRecommendedClickOnServer(packageName, appLinkRecommended)
        }
    }
}
