/*
 * Three parallel arrays hold, at the same index, a layout's resource id, its root tag and the name
 * of its binding class. getDataBinder looks a layout up by id and builds its binding by
 * reflection, while getLayoutId looks one up by tag. Adding a layout means adding one entry to
 * each array at the same position; otherwise a lookup returns another layout's binding or id.
 */
package androidx.databinding;

import android.view.View;

import com.weltefen.am.R;

/**
 * Maps each data-binding layout of the app to its binding class. DataBindingUtil creates the one
 * instance and asks it for every inflate, setContentView and bind. The binding classes are named
 * rather than referenced, so this mapper builds before every binding class is in; each one needs a
 * public (DataBindingComponent, View) constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout id, root tag and binding class of each data-binding layout, row for row.
    private static final int[] LAYOUT_IDS = {R.layout.activity_edit_profile, R.layout.activity_embed,
            R.layout.activity_signup, R.layout.anime_details, R.layout.browse_fragment,
            R.layout.download_episode, R.layout.fragment_favourite_movies, R.layout.fragment_search,
            R.layout.fragment_streaming, R.layout.item_device, R.layout.item_profiles, R.layout.layout_genres,
            R.layout.layout_networks, R.layout.login, R.layout.main, R.layout.main_toolbar_others,
            R.layout.movie_details, R.layout.movie_item, R.layout.registration_sucess, R.layout.serie_details,
            R.layout.splash, R.layout.streaming_details};
    /**
     * getLayoutId matches these strings exactly against the tag a layout root carries, so each
     * must be spelled the same as that tag.
     */
    private static final String[] LAYOUT_TAGS = {"layout/activity_edit_profile_0", "layout/activity_embed_0",
            "layout/activity_signup_0", "layout/anime_details_0", "layout/browse_fragment_0",
            "layout/download_episode_0", "layout/fragment_favourite_movies_0", "layout/fragment_search_0",
            "layout/fragment_streaming_0", "layout/item_device_0", "layout/item_profiles_0",
            "layout/layout_genres_0", "layout/layout_networks_0", "layout/login_0", "layout/main_0",
            "layout/main_toolbar_others_0", "layout/movie_details_0", "layout/movie_item_0",
            "layout/registration_sucess_0", "layout/serie_details_0", "layout/splash_0",
            "layout/streaming_details_0"};
    /**
     * Class.forName resolves these names only when a layout is bound. A wrong name therefore fails
     * when its layout is first inflated, not at build time.
     */
    private static final String[] BINDINGS = {"app.ui.binding.ActivityEditProfileBinding",
            "app.ui.binding.ActivityEmbedBinding", "app.ui.binding.ActivitySignupBinding",
            "app.ui.binding.AnimeDetailsBinding", "app.ui.binding.BrowseFragmentBinding",
            "app.ui.binding.DownloadEpisodeBinding", "app.ui.binding.ListBinding",
            "databinding.FragmentSearchBinding", "app.ui.binding.DeleteHistoryClickListener",
            "databinding.ItemDeviceBinding", "app.ui.binding.ItemProfilesBinding",
            "app.ui.binding.LayoutGenresBinding", "app.ui.binding.LayoutNetworksBinding",
            "app.ui.binding.LoginBinding", "app.ui.binding.MainBinding",
            "app.ui.binding.MainToolbarOthersBinding", "app.ui.binding.MovieDetailsBinding",
            "app.ui.binding.MovieItemBinding", "app.ui.binding.RegistrationSucessBinding",
            "app.ui.binding.SerieDetailsBinding", "app.ui.binding.SplashBinding",
            "app.ui.binding.StreamingDetailsBinding"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A linear scan over the 22 entries on every bind. For example, R.layout.login sits at
        // index 13, which selects "app.ui.binding.LoginBinding".
        for (int i = 0; i < LAYOUT_IDS.length; i++) {
            if (LAYOUT_IDS[i] == layoutId) {
                try {
                    // Each binding class is built through its public (DataBindingComponent, View)
                    // constructor, with the caller's component and root view.
                    return (ViewDataBinding) Class.forName(BINDINGS[i])
                            .getConstructor(DataBindingComponent.class, View.class)
                            .newInstance(component, view);
                } catch (ReflectiveOperationException e) {
                    // A missing class, a missing constructor or a constructor that throws all
                    // surface here as one IllegalStateException naming the tag and the class.
                    throw new IllegalStateException("Cannot bind " + LAYOUT_TAGS[i] + " with " + BINDINGS[i], e);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the given layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No data-binding layout of the app has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUT_TAGS.length; i++) {
            if (LAYOUT_TAGS[i].equals(tag)) {
                return LAYOUT_IDS[i];
            }
        }
        // Returns 0 for an unknown tag; 0 is never a valid resource id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns no name for any BR id.
        return null;
    }
}
