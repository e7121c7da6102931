/*
 * Retrofit turns these into GET requests with query parameters; the list fetch returns a Call to
 * execute or enqueue, while the view and click reports suspend.
 */
package garbedex.minioffice.network

import garbedex.minioffice.network.dto.Recommended
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The recommended-apps server, relative to Constants.SERVER_ADDRESS_RECOMMENDED.
 */
interface JsonApiRecommended {

    @GET("getRecommended/")
    fun getRecommended(
        @Query("appLinkAndroid") appLinkAndroid: String,
        @Query("language") language: String
    ): Call<List<Recommended>>

    @GET("countView/")
    suspend fun countView(@Query("appLinkAndroid") appLinkAndroid: String): Response<Unit>

    /**
     * Both links are sent, so each click is recorded for the pair of app and recommended app.
     */
    @GET("countClick/")
    suspend fun countClick(
        @Query("appLinkAndroid") appLinkAndroid: String,
        @Query("appLinkRecommended") appLinkRecommended: String
    ): Response<Unit>
}
