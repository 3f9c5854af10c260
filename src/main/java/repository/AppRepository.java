package repository;

import app.api.ApiService;
import settings.AdSettings;

/**
 * The backend calls about the app itself (settings, plans, ads, the app password).
 */
public final class AppRepository {
    public final ApiService api;
    public final AdSettings settings;

    /**
     * Holds the API and the ad settings for the app-level calls.
     */
    public AppRepository(ApiService api, AdSettings settings) {
        this.api = api;
        this.settings = settings;
    }
}
