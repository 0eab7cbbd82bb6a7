/*
 * Each call wires a FitnessService made by the shared ApiClient into FitnessRepositoryImpl and
 * hands it, with the preferences for context, to DataRepository.getInstance, which decides what
 * comes back.
 */
package unnamed;

import android.content.Context;

import com.welvilin.fitness.utils.ApiClient;

/**
 * Builds the one DataRepository the view models share: the API client's FitnessService behind
 * FitnessRepositoryImpl, and the preferences store.
 */
public class RepositoryProvider {
    public static DataRepository provideRepository(Context context) {
        return DataRepository.getInstance(FitnessRepositoryImpl.getInstance(ApiClient.getInstance().create(FitnessService.class)),
                AppPreferences.getInstance(context));
    }
}
