/*
 * Hilt module installed in the singleton component that tells Dagger how to build the Room
 * database, the menu Library, both ad networks and their combining Ads object, and the Retrofit
 * client for recommendations. Ads depends on the two network providers, and the recommendations
 * API depends on the Retrofit provider, so Dagger resolves those in that order.
 */
package garbedex.minioffice

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import garbedex.minioffice.ads.Ads
import garbedex.minioffice.ads.AdsGoogle
import garbedex.minioffice.ads.AdsYandex
import garbedex.minioffice.database.ImageDatabase
import garbedex.minioffice.network.JsonApiRecommended

@Module
@InstallIn(SingletonComponent::class)
class Dagger {

    /**
     * No method here carries a scope annotation, so each injection point gets a freshly built
     * object, including a new database builder result.
     */
    @Provides
    fun provideDataBase(@ApplicationContext appContext: Context): ImageDatabase {
        // If the schema version changes without a migration, fallbackToDestructiveMigration drops
        // and recreates the tables, losing stored rows instead of crashing.
        return Room.databaseBuilder(
            appContext,
            ImageDatabase::class.java,
            "image_db"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    fun provideLibrary(): Library {
        return Library()
    }

    @Provides
    fun provideAdsGoogle(): AdsGoogle {
        return AdsGoogle()
    }

    @Provides
    fun provideAdsYa(@ApplicationContext appContext: Context): AdsYandex {
        return AdsYandex(application = appContext)
    }

    /**
     * Combines the Google and Yandex providers below with the application context; Dagger supplies
     * both network objects from their own methods.
     */
    @Provides
    fun provideAds(@ApplicationContext appContext: Context, adsGoogle: AdsGoogle, adsYandex: AdsYandex): Ads {
        return Ads(appContext, adsGoogle, adsYandex)
    }

    @Provides
    fun providesRecommendedRetrofit(): Retrofit {
        val retrofit = Retrofit.Builder()
            // the system property "recommended.server" points runs and tests at a server on this machine
            .baseUrl(System.getProperty("recommended.server", Constants.SERVER_ADDRESS_RECOMMENDED))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit
    }

    /**
     * Retrofit.create returns a proxy that implements the interface's annotated methods against
     * the base URL built above.
     */
    @Provides
    fun providesRecommendedApi(retrofit: Retrofit): JsonApiRecommended {
        return retrofit.create(JsonApiRecommended::class.java)
    }
}
