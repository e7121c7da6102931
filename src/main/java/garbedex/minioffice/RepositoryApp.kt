/*
 * Routes the app's favorites and recommended-app traffic through two injected objects: the Room
 * DAO reached through db, and the Retrofit interface. Favorites are read as one Flow, and checked,
 * added or removed by rawFileName through suspend DAO calls, so callers must be in a coroutine.
 * The recommended list comes from an enqueued Call and is handed to a callback. View and click
 * counts are suspend requests, and a failure only produces a log line. No state is kept here
 * beyond the two injected objects.
 */
package garbedex.minioffice

import android.util.Log
import garbedex.minioffice.database.ImageDatabase
import garbedex.minioffice.database.ImageDb
import garbedex.minioffice.network.JsonApiRecommended
import garbedex.minioffice.network.dto.Recommended
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Favorites in Room and the recommended-apps server. Dagger builds it through RepositoryApp_Factory.
 */
class RepositoryApp @Inject constructor(
    private val db: ImageDatabase,
    private val jsonApiRecommended: JsonApiRecommended,
) {

    /**
     * Taken from the DAO once, when the repository is built, so every collector shares this one
     * Flow instance.
     */
    val allInstructions: Flow<List<ImageDb>> = db.imageDAO.getAllFavorites()

    /**
     * Answers from the DAO by rawFileName alone, the same key that removeFavorite uses.
     */
    suspend fun checkAvailability(rawFileName: String): Boolean = db.imageDAO.checkAvailability(rawFileName)

    suspend fun saveFavorite(imageDb: ImageDb) {
        // Stores the whole ImageDb. How a row whose rawFileName is already stored is treated is up
        // to the DAO's insert.
        db.imageDAO.addFavorite(imageDb)
    }

    /**
     * Expression body: returns whatever the DAO's remove returns for that name.
     */
    suspend fun removeFavorite(rawFileName: String) = db.imageDAO.remove(rawFileName)

    /**
     * Asks for the list of this package and language; the callback gets it only on success.
     */
    fun connectRecommended(packageName: String, locale: String, callback: (List<Recommended>) -> Unit) {
        // enqueue returns at once. The request runs on Retrofit's background executor, and on
        // Android the callbacks below arrive on the main thread.
        jsonApiRecommended.getRecommended(packageName, locale).enqueue(object : Callback<List<Recommended>> {
            override fun onResponse(call: Call<List<Recommended>>, response: Response<List<Recommended>>) {
                // body() is null for a non-2xx status such as 404 or 500, so only a successful
                // reply with a body reaches callback; an empty list still does.
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<List<Recommended>>, t: Throwable) {
                // Network and conversion errors end here, and callback is not called at all.
                Log.i(TAG, "connectRecommended: $t")
            }
        })
    }

    // A failed post is only logged: the count is lost, the app goes on.
    suspend fun postRecommendedViewOnServer(packageName: String) {
        // Only a thrown exception, e.g. an IOException, reaches onFailure. An HTTP error status
        // comes back as a Response and is dropped without a log line.
        runCatching { jsonApiRecommended.countView(packageName) }.onFailure { Log.i(TAG, "countView: $it") }
    }

    suspend fun postRecommendedClickOnServer(packageName: String, appLinkRecommended: String) {
        // Same pattern as the view count: exceptions are logged under countClick, and error
        // statuses pass without a log line.
        runCatching { jsonApiRecommended.countClick(packageName, appLinkRecommended) }
            .onFailure { Log.i(TAG, "countClick: $it") }
    }
}
