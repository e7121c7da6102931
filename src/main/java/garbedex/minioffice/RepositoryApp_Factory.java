/*
 * Builds RepositoryApp instances for Dagger's Factory interface by holding a provider for the
 * image database and one for the recommended-items JSON API, then passing one value from each into
 * the RepositoryApp constructor on every get().
 */
package garbedex.minioffice;

import dagger.internal.Factory;

import javax.inject.Provider;

import garbedex.minioffice.database.ImageDatabase;
import garbedex.minioffice.network.JsonApiRecommended;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryApp_Factory implements Factory<RepositoryApp> {
  private final Provider<ImageDatabase> dbProvider;

  private final Provider<JsonApiRecommended> jsonApiRecommendedProvider;

  public RepositoryApp_Factory(Provider<ImageDatabase> dbProvider,
      Provider<JsonApiRecommended> jsonApiRecommendedProvider) {
    this.dbProvider = dbProvider;
    this.jsonApiRecommendedProvider = jsonApiRecommendedProvider;
  }

  @Override
  public RepositoryApp get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers scope them.
    return newInstance(dbProvider.get(), jsonApiRecommendedProvider.get());
  }

  public static RepositoryApp_Factory create(Provider<ImageDatabase> dbProvider,
      Provider<JsonApiRecommended> jsonApiRecommendedProvider) {
    return new RepositoryApp_Factory(dbProvider, jsonApiRecommendedProvider);
  }

  // Lets callers that already hold both dependencies build a RepositoryApp without a factory
  // instance.
  public static RepositoryApp newInstance(ImageDatabase db,
      JsonApiRecommended jsonApiRecommended) {
    return new RepositoryApp(db, jsonApiRecommended);
  }
}
