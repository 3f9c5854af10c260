/*
 * Takes the inflated home layout, whose root is a drawer, and looks up its views by id in a single
 * constructor pass. Each view is stored in a public final field. The drawer's header is wrapped in
 * its own binding, built from the navHeader view. There is no bind method: inflate is the only way
 * to get an instance, and the caller must attach the returned root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.weltefen.am.R;

/**
 * View binding of the home screen: one header and one row per section, and the drawer with its
 * account header (profileBar).
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout, so getRoot gives callers the drawer without a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  public final ProgressBar progressBar;
  public final TextView emptyView;
  public final FrameLayout nativeAdContainer;
  public final RecyclerView recyclerCollections;
  public final LinearLayout continueWatchingHeader;
  public final TextView continueWatchingTitle;
  public final FrameLayout continueWatchingLayout;
  public final RecyclerView continueWatchingRecycler;
  public final TextView bannersHeader;
  public final RecyclerView bannersList;
  public final TextView postersHeader;
  public final RecyclerView postersList;
  public final TextView tilesHeader;
  public final RecyclerView tilesList;
  public final TextView cardsHeader;
  public final RecyclerView cardsList;
  public final TextView detailsHeader;
  public final RecyclerView detailsList;
  public final TextView streamingHeader;
  public final RecyclerView streamingList;
  public final TextView moviesHeader;
  public final RecyclerView moviesList;
  public final TextView sectionTitle;
  public final RecyclerView sectionList;
  public final TextView linearSuggested;
  public final RecyclerView recyclerSuggested;
  public final TextView linearCast;
  public final RecyclerView recyclerCast;
  public final RecyclerView recyclerRecommended;
  public final RecyclerView recyclerPopular;
  public final RecyclerView recyclerGenres;
  public final RecyclerView recyclerUpcoming;
  public final LinearLayout linearEpisodes;
  public final TextView episodesHeader;
  public final RecyclerView recyclerEpisodes;
  public final ProgressBar episodesLoading;
  public final NavigationView navigationView;
  /**
   * A nested binding rather than a view, so its children are reached through its own fields.
   */
  public final HomeHeaderBinding profileBar;
  public final Toolbar toolbar;

  /**
   * Accepts a plain View and casts it to DrawerLayout first, so a different root type throws
   * ClassCastException before any lookup.
   */
  private FragmentHomeBinding(@NonNull View rootView) {
    this.rootView = (DrawerLayout) rootView;
    // Every lookup searches the whole tree under the root and returns the first view with the id
    // in depth-first child order. If an id is repeated in the layout, only one of its views is
    // bound.
    progressBar = rootView.findViewById(R.id.progressBar);
    emptyView = rootView.findViewById(R.id.emptyView);
    nativeAdContainer = rootView.findViewById(R.id.nativeAdContainer);
    recyclerCollections = rootView.findViewById(R.id.recyclerCollections);
    continueWatchingHeader = rootView.findViewById(R.id.continueWatchingHeader);
    continueWatchingTitle = rootView.findViewById(R.id.continueWatchingTitle);
    continueWatchingLayout = rootView.findViewById(R.id.continueWatchingLayout);
    continueWatchingRecycler = rootView.findViewById(R.id.continueWatchingRecycler);
    bannersHeader = rootView.findViewById(R.id.bannersHeader);
    bannersList = rootView.findViewById(R.id.bannersList);
    postersHeader = rootView.findViewById(R.id.postersHeader);
    postersList = rootView.findViewById(R.id.postersList);
    tilesHeader = rootView.findViewById(R.id.tilesHeader);
    tilesList = rootView.findViewById(R.id.tilesList);
    cardsHeader = rootView.findViewById(R.id.cardsHeader);
    cardsList = rootView.findViewById(R.id.cardsList);
    detailsHeader = rootView.findViewById(R.id.detailsHeader);
    detailsList = rootView.findViewById(R.id.detailsList);
    streamingHeader = rootView.findViewById(R.id.streamingHeader);
    streamingList = rootView.findViewById(R.id.streamingList);
    moviesHeader = rootView.findViewById(R.id.moviesHeader);
    moviesList = rootView.findViewById(R.id.moviesList);
    sectionTitle = rootView.findViewById(R.id.sectionTitle);
    sectionList = rootView.findViewById(R.id.sectionList);
    linearSuggested = rootView.findViewById(R.id.linearSuggested);
    recyclerSuggested = rootView.findViewById(R.id.recyclerSuggested);
    linearCast = rootView.findViewById(R.id.linearCast);
    recyclerCast = rootView.findViewById(R.id.recyclerCast);
    recyclerRecommended = rootView.findViewById(R.id.recyclerRecommended);
    recyclerPopular = rootView.findViewById(R.id.recyclerPopular);
    recyclerGenres = rootView.findViewById(R.id.recyclerGenres);
    recyclerUpcoming = rootView.findViewById(R.id.recyclerUpcoming);
    linearEpisodes = rootView.findViewById(R.id.linearEpisodes);
    episodesHeader = rootView.findViewById(R.id.episodesHeader);
    recyclerEpisodes = rootView.findViewById(R.id.recyclerEpisodes);
    episodesLoading = rootView.findViewById(R.id.episodesLoading);
    navigationView = rootView.findViewById(R.id.navigationView);
    // The header is looked up once, here, and the result goes straight to bind without a null
    // check. A header view added to the navigation view after construction is not seen by this
    // final field.
    profileBar = HomeHeaderBinding.bind(rootView.findViewById(R.id.navHeader));
    toolbar = rootView.findViewById(R.id.toolbar);
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // parent supplies layout parameters only and may be null. The view is not attached, so the
    // caller must add getRoot() to a container or hand it to whatever attaches it.
    return new FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, parent, false));
  }
}
