/*
 * Declares the remote HTTP endpoints as a Retrofit interface, from which Retrofit builds a working
 * client. Each annotation gives the HTTP method and a relative path; {name} placeholders are
 * filled from @Path arguments, @Query values are appended to the URL, and @Field or @Part values
 * go as a form or multipart body. Methods returning Observable need an RxJava3 call adapter on the
 * Retrofit instance and send when subscribed. Methods returning Call send only on execute or
 * enqueue. The two default methods and several same-path pairs issue identical requests under
 * other names, and no state is held between calls.
 */
package app.api;

import java.util.List;

import ads.AdResult;
import app.auth.DeleteResponse;
import app.media.LoginResponse;
import u7.ReviewResponse;
import app.subscriptions.SubscriptionInfo;
import app.auth.SubscriptionStatus;
import app.model.Comment;
import app.credits.CastDetails;
import app.credits.CastItem;
import stream.VideoSource;
import app.external.ExternalIds;
import subtitles.SubtitleItem;
import app.external.Language;
import app.model2.MediaCategories;
import app.model2.PagedResponse;
import responses.CommentsResponse;
import reports.ReportResult;
import model.search.SearchResponse;
import app.settings.Settings;
import app.media.ResumeInfo;
import app.stream.MediaTypeResponse;
import streams.StreamGroup;
import streams.StreamSource;
import app.suggest.Suggestion;
import model.Movie;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import media.MediaItem2;


/**
 * Method names are the app's own, while the annotation strings are what reach the wire: renaming a
 * method changes no request, but editing a path, field or query key does.
 */
public interface ApiService {

    // ── Auth ─────────────────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("login")
    Observable<LoginResponse> login(
            @Field("username") String username,
            @Field("password") String password);

    /**
     * Takes no user id, so whatever identifies the caller must travel in request headers, such as
     * the Authorization header that interceptors in this package add.
     */
    @GET("user")
    Observable<SubscriptionInfo> getUser();

    /**
     * A bodyless GET ends the session, and the reply is parsed into SubscriptionInfo just as
     * getUser's is.
     */
    @GET("user/logout")
    Observable<SubscriptionInfo> logout();

    /**
     * The body is parsed into LoginResponse, the type login also uses, so the expiry state arrives
     * inside that shape rather than as a bare flag.
     */
    @GET("subscription/checkexpiration")
    Observable<LoginResponse> isExpired();

    /** The pay gate's name for isExpired. */
    default Observable<LoginResponse> checkStatus() {
        // Delegates unchanged, so checkStatus and isExpired send the identical GET
        // subscription/checkexpiration request.
        return isExpired();
    }

    /**
     * Parsed into SubscriptionStatus, unlike isExpired, even though both paths concern the
     * subscription.
     */
    @GET("account/isSubscribed")
    Observable<SubscriptionStatus> isSubscribed();

    /**
     * Returns a Call rather than an Observable: nothing is sent until execute or enqueue runs, and
     * a Call instance can run only once; use clone to retry.
     */
    @FormUrlEncoded
    @POST("password/email")
    Call<LoginResponse> sendPasswordResetEmail(
            @Field("email") String email);

    /**
     * All four values go as form fields; password and password_confirmation are sent exactly as
     * passed, with no comparison made here.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<LoginResponse> resetPassword(
            @Field("token") String token,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirm);

    /**
     * Sends no confirmation field, unlike resetPassword, so the server receives only name, email
     * and password.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<LoginResponse> register(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password);

    @POST("email/resend")
    Call<SubscriptionInfo> resendEmail();

    @FormUrlEncoded
    @PUT("account/update")
    Call<SubscriptionInfo> updateAccount(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password);

    /**
     * Omits the password key entirely rather than sending it empty.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<SubscriptionInfo> updateAccountBasic(
            @Field("name") String name,
            @Field("email") String email);

    /**
     * The path speaks of a phone, yet the single value travels under the form key id.
     */
    @FormUrlEncoded
    @PUT("account/phone/update")
    Observable<SubscriptionInfo> updatePhone(
            @Field("id") String id);

    // ── Media: Movies ─────────────────────────────────────────────────────────

    @GET("media/detail/{tmdb}/{code}")
    Observable<MediaItem2> getMediaDetail(
            @Path("tmdb") String tmdb,
            @Path("code") String code);

    /**
     * The list methods share one shape, with code as a path segment and page as a query:
     * getMoviesByYear("abc", 2) requests movies/byyear/abc?page=2.
     */
    @GET("movies/byyear/{code}")
    Call<PagedResponse> getMoviesByYear(
            @Path("code") String code,
            @Query("page") int page);

    @GET("movies/byrating/{code}")
    Call<PagedResponse> getMoviesByRating(
            @Path("code") String code,
            @Query("page") int page);

    @GET("movies/byviews/{code}")
    Call<PagedResponse> getMoviesByViews(
            @Path("code") String code,
            @Query("page") int page);

    /**
     * A primitive int page always appears in the URL, so page 0 is sent as page=0 rather than
     * being dropped.
     */
    @GET("movies/latestadded/{code}")
    Call<PagedResponse> getMoviesLatestAdded(
            @Path("code") String code,
            @Query("page") int page);

    @GET("genres/movies/all/{code}")
    Call<PagedResponse> getMoviesGenreAll(
            @Path("code") String code,
            @Query("page") Integer page);

    /**
     * Both segments are Strings, so a numeric id must be converted by the caller before it fills
     * {id}.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<ResumeInfo> getMovieResumeShow(
            @Path("id") String id,
            @Path("code") String code);

    /**
     * Playback progress is posted as form text, e.g. resumePosition 90000 becomes
     * resumePosition=90000; the code argument fills the path and is not a form field.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable<ResumeInfo> sendMovieResume(
            @Path("code") String code,
            @Field("user_resume_id") int id,
            @Field("tmdb") String tmdb,
            @Field("resumeWindow") int resumeWindow,
            @Field("resumePosition") int resumePosition,
            @Field("movieDuration") int movieDuration,
            @Field("deviceId") String deviceId);

    /**
     * Same path as getMoviesGenrePage, but with an Integer id, a primitive page, and an Observable
     * result instead of a Call.
     */
    @GET("genres/movies/show/{id}/{code}")
    Observable<PagedResponse> getMoviesGenreShow(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page);

    /** The movies of a genre as getMoviesGenreShow lists them, for the paged lists. */
    @GET("genres/movies/show/{id}/{code}")
    Call<PagedResponse> getMoviesGenrePage(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    // ── Media: Series ─────────────────────────────────────────────────────────

    @GET("series/byyear/{code}")
    Call<PagedResponse> getSeriesByYear(
            @Path("code") String code,
            @Query("page") int page);

    /**
     * The series list methods mirror the movie ones under the series prefix, with the same int
     * page rule.
     */
    @GET("series/byrating/{code}")
    Call<PagedResponse> getSeriesByRating(
            @Path("code") String code,
            @Query("page") int page);

    @GET("series/byviews/{code}")
    Call<PagedResponse> getSeriesByViews(
            @Path("code") String code,
            @Query("page") int page);

    @GET("series/latestadded/{code}")
    Call<PagedResponse> getSeriesLatestAdded(
            @Path("code") String code,
            @Query("page") int page);

    /**
     * Boxed page again, so null omits the page query just as in getMoviesGenreAll.
     */
    @GET("genres/series/all/{code}")
    Call<PagedResponse> getSeriesGenreAll(
            @Path("code") String code,
            @Query("page") Integer page);

    @GET("genres/series/show/{id}/{code}")
    Call<PagedResponse> getSeriesGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    /**
     * Parsed into CommentsResponse although the path lists related items; that type serves several
     * list endpoints in this interface.
     */
    @GET("series/relateds/{id}/{code}")
    Observable<CommentsResponse> getSeriesRelateds(
            @Path("id") int id,
            @Path("code") String code);

    /**
     * Keyed by the tmdb value and parsed into MediaItem2, the same type getMediaDetail returns.
     */
    @GET("series/show/{tmdb}/{code}")
    Observable<MediaItem2> getSeriesDetail(
            @Path("tmdb") String tmdb,
            @Path("code") String code);

    /**
     * The placeholder key is seasons_id while the parameter is seasonsId; only the annotation
     * value has to match the braces in the path.
     */
    @GET("series/season/{seasons_id}/{code}")
    Observable<CommentsResponse> getSeriesSeason(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code);

    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<CommentsResponse> getSeriesEpisodeNotification(
            @Path("id") String id,
            @Path("code") String code);

    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<CommentsResponse> getSeriesEpisode(
            @Path("episode_tmdb") String episodeTmdb,
            @Path("code") String code);

    /**
     * Looked up by the episode's IMDb id and parsed into StreamSource, whereas
     * getSeriesEpisodeByImdb with the same key yields VideoSource.
     */
    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<StreamSource> getSeriesSubtitle(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code);

    @GET("series/episode/{episode_imdb}/{code}")
    Observable<VideoSource> getSeriesEpisodeByImdb(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code);

    /**
     * Has the same shape as getAnimeGenrePlayer: Integer id, code and a primitive page.
     */
    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<PagedResponse> getSeriesGenrePlayer(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page);

    /**
     * Favourites use the singular serie prefix with the id in the path; adding is a bodyless POST
     * and removal a DELETE, and both reply with LoginResponse.
     */
    @POST("serie/addtofav/{movieid}")
    Observable<LoginResponse> addSeriesToFavorites(
            @Path("movieid") String movieId);

    @DELETE("serie/removefromfav/{movieid}")
    Observable<LoginResponse> removeSeriesFromFavorites(
            @Path("movieid") String movieId);

    /**
     * The check reuses LoginResponse too, so the favourite state must be read from that body.
     */
    @GET("serie/isMovieFavorite/{movieid}")
    Observable<LoginResponse> isSeriesFavorite(
            @Path("movieid") String movieId);

    // ── Media: TV ─────────────────────────────────────────────────────────────

    @GET("categories/streaming/show/{id}/{code}")
    Call<PagedResponse> getStreamingCategoryShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    /**
     * Same path as getStreamingCategoryShow but declares no page parameter, so no page query is
     * ever sent.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Observable<PagedResponse> getStreamingCategory(
            @Path("id") Integer id,
            @Path("code") String code);

    @GET("streaming/relateds/{id}/{code}")
    Observable<CommentsResponse> getStreamingRelateds(
            @Path("id") int id,
            @Path("code") String code);

    /**
     * Uses the stream prefix where the neighbouring TV calls use streaming.
     */
    @GET("stream/show/{id}/{code}")
    Observable<MediaItem2> getStreamShow(
            @Path("id") String id,
            @Path("code") String code);

    @POST("streaming/addtofav/{movieid}")
    Observable<LoginResponse> addStreamingToFavorites(
            @Path("movieid") String movieId);

    @DELETE("streaming/removefromfav/{movieid}")
    Observable<LoginResponse> removeStreamingFromFavorites(
            @Path("movieid") String movieId);

    /**
     * Completes the add, remove and check trio for streaming items, matching the movie, series and
     * anime trios.
     */
    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<LoginResponse> isStreamingFavorite(
            @Path("movieid") String movieId);

    // ── Media: Networks ───────────────────────────────────────────────────────

    @GET("networks/lists/{code}")
    Observable<MediaCategories> getNetworkLists(
            @Path("code") String code);

    /**
     * A boxed page, so null drops the query as in the other Call list methods.
     */
    @GET("networks/media/show/{id}/{code}")
    Call<PagedResponse> getNetworkMediaShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    // ── Media: Categories / Genres ────────────────────────────────────────────

    @GET("categories/list/{code}")
    Observable<MediaCategories> getCategoryList(
            @Path("code") String code);

    /**
     * Genres and categories both come back as MediaCategories, differing only in the path.
     */
    @GET("genres/list/{code}")
    Observable<MediaCategories> getGenreList(
            @Path("code") String code);

    @GET("genres/media/show/{id}/{code}")
    Call<PagedResponse> getMediaGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    /**
     * Shares the shape of getMediaGenreShow under the type segment in place of show.
     */
    @GET("genres/media/type/{id}/{code}")
    Call<PagedResponse> getMediaGenreType(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    // ── Media: misc ───────────────────────────────────────────────────────────

    @GET("media/mobile/{code}")
    Observable<CommentsResponse> getMobileMedia(
            @Path("code") String code);

    /**
     * Takes only code and returns a single MediaItem2.
     */
    @GET("media/randomMovie/{code}")
    Observable<MediaItem2> getRandomMovie(
            @Path("code") String code);

    @GET("media/relateds/{id}/{code}")
    Observable<CommentsResponse> getMediaRelateds(
            @Path("id") int id,
            @Path("code") String code);

    @GET("media/suggestedcontent/{code}")
    Observable<CommentsResponse> getSuggestedContent(
            @Path("code") String code);

    /**
     * type fills a whole segment, e.g. type "abc" and code "x" give media/abc/x; Retrofit encodes
     * path values, so a slash in type is sent as %2F rather than adding a segment.
     */
    @GET("media/{type}/{code}")
    Call<PagedResponse> getMediaByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page);

    // ── Filmography ───────────────────────────────────────────────────────────

    @GET("filmographie/detail/{id}/{code}")
    Call<PagedResponse> getFilmographyDetail(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    // ── Cast ──────────────────────────────────────────────────────────────────

    @GET("cast/detail/{id}/{code}")
    Observable<CastItem> getCastDetail(
            @Path("id") String id,
            @Path("code") String code);

    // ── Anime ─────────────────────────────────────────────────────────────────

    @GET("animes/byyear/{code}")
    Call<PagedResponse> getAnimesByYear(
            @Path("code") String code,
            @Query("page") int page);

    /**
     * The anime list methods mirror the movie ones under the animes prefix.
     */
    @GET("animes/byrating/{code}")
    Call<PagedResponse> getAnimesByRating(
            @Path("code") String code,
            @Query("page") int page);

    @GET("animes/byviews/{code}")
    Call<PagedResponse> getAnimesByViews(
            @Path("code") String code,
            @Query("page") int page);

    @GET("animes/latestadded/{code}")
    Call<PagedResponse> getAnimesLatestAdded(
            @Path("code") String code,
            @Query("page") int page);

    @GET("genres/animes/all/{code}")
    Call<PagedResponse> getAnimeGenreAll(
            @Path("code") String code,
            @Query("page") Integer page);

    @GET("genres/animes/show/{id}/{code}")
    Call<PagedResponse> getAnimeGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    /**
     * Grouped with anime, but the path is the generic media/detail/comments route;
     * getAnimeDetailComments2 uses the anime-specific one.
     */
    @GET("media/detail/comments/{id}/{code}")
    Observable<CommentsResponse> getAnimeDetailComments(
            @Path("id") int id,
            @Path("code") String code);

    @GET("animes/relateds/{id}/{code}")
    Observable<CommentsResponse> getAnimeRelateds(
            @Path("id") int id,
            @Path("code") String code);

    @GET("animes/show/{id}/{code}")
    Observable<MediaItem2> getAnimeDetail(
            @Path("id") String id,
            @Path("code") String code);

    /**
     * The only method returning StreamGroup, and it uses seasons plural, while getAnimeSeason uses
     * season singular and returns an Observable.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<StreamGroup> getAnimeSeasons(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code,
            @Query("page") Integer page);

    @GET("animes/season/{seasons_id}/{code}")
    Observable<CommentsResponse> getAnimeSeason(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code);

    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<CommentsResponse> getAnimeEpisodeNotification(
            @Path("id") String id,
            @Path("code") String code);

    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<CommentsResponse> getAnimeEpisode(
            @Path("episode_tmdb") String episodeTmdb,
            @Path("code") String code);

    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<StreamSource> getAnimeSubtitle(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code);

    /**
     * Parallel to getSeriesEpisodeByImdb, differing only in the animes prefix.
     */
    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<VideoSource> getAnimeEpisodeByImdb(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code);

    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<PagedResponse> getAnimeGenrePlayer(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page);

    /**
     * Anime favourites use the singular anime prefix, not the plural animes of the list routes.
     */
    @POST("anime/addtofav/{movieid}")
    Observable<LoginResponse> addAnimeToFavorites(
            @Path("movieid") String movieId);

    @DELETE("anime/removefromfav/{movieid}")
    Observable<LoginResponse> removeAnimeFromFavorites(
            @Path("movieid") String movieId);

    @GET("anime/isMovieFavorite/{movieid}")
    Observable<LoginResponse> isAnimeFavorite(
            @Path("movieid") String movieId);

    // ── Movie ─────────────────────────────────────────────────────────────────

    @POST("movie/addtofav/{movieid}")
    Observable<LoginResponse> addMovieToFavorites(
            @Path("movieid") String movieId);

    /**
     * Movie favourites follow the same POST, DELETE and GET pattern under movie.
     */
    @DELETE("movie/removefromfav/{movieid}")
    Observable<LoginResponse> removeMovieFromFavorites(
            @Path("movieid") String movieId);

    @GET("movie/isMovieFavorite/{movieid}")
    Observable<LoginResponse> isMovieFavorite(
            @Path("movieid") String movieId);

    // ── General ───────────────────────────────────────────────────────────────

    @GET("settings/{code}")
    Observable<Settings> getSettings(
            @Path("code") String code);

    /**
     * Parsed into Settings like getSettings, but has no code segment.
     */
    @GET("installs/store")
    Observable<Settings> getInstallStore();

    /**
     * The api_key goes in the URL query, and a null key drops the parameter; the reply is a JSON
     * array, mapped to List<Language>.
     */
    @GET("configuration/languages")
    Observable<List<Language>> getConfigurationLanguages(
            @Query("api_key") String apiKey);

    /**
     * Bodyless GET parsed into AdResult.
     */
    @GET("ads")
    Observable<AdResult> getAds();

    /**
     * reportIssue and sendReport build identical requests, with the same path and the same two
     * fields in the same order.
     */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<ReportResult> reportIssue(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message);

    /** reportIssue as the detail screens call it: the reported item's id goes as title. */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<ReportResult> sendReport(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message);

    /** A report of an item by id alone. */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<ReportResult> postById(
            @Field("title") String id,
            @Path("code") String code);

    /**
     * Same form shape as reportIssue, but posted to suggest/{code} and parsed into Suggestion.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable<Suggestion> suggestTitle(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message);

    @GET("search/{id}/{code}")
    Observable<SearchResponse> searchById(
            @Path("id") String id,
            @Path("code") String code);

    @GET("upcoming/latest/{code}")
    Observable<CommentsResponse> getUpcomingLatest(
            @Path("code") String code);

    /**
     * Returns the Movie model rather than MediaItem2 and takes an int id.
     */
    @GET("upcoming/show/{id}/{code}")
    Observable<Movie> getUpcomingShow(
            @Path("id") int id,
            @Path("code") String code);

    /**
     * Plans are parsed into CommentsResponse, like many other list replies here.
     */
    @GET("plans/plans/{code}")
    Observable<CommentsResponse> getPlans(
            @Path("code") String code);

    // ── Comments ──────────────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("media/addcomment")
    Observable<Comment> addMediaComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<Comment> addAnimeComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId);

    /**
     * The comment posts differ only in the path segment; all of them send the text as
     * comments_message and the target as movie_id.
     */
    @FormUrlEncoded
    @POST("media/episodeAnime/addcomment")
    Observable<Comment> addAnimeEpisodeComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<Comment> addSeriesComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId);

    /** The serie screen's name for addSeriesComment. */
    default Observable<Comment> submitComment(String message, String serieId) {
        // Passes serieId in the movieId slot, so the value goes out under the movie_id form key.
        return addSeriesComment(message, serieId);
    }

    /**
     * The parameter is named commentId, but its value fills the movie_id placeholder of the DELETE
     * path.
     */
    @DELETE("media/delete/comments/{movie_id}")
    Observable<LoginResponse> deleteMediaComment(
            @Path("movie_id") String commentId);

    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<CommentsResponse> getAnimeDetailComments2(
            @Path("id") int id,
            @Path("code") String code);

    /**
     * The 2 suffix separates these from getAnimeDetailComments, which lacks the type segment in
     * its path.
     */
    @GET("media/series/detail/comments/{id}/{code}")
    Observable<CommentsResponse> getSeriesDetailComments2(
            @Path("id") int id,
            @Path("code") String code);

    /**
     * Same path as fetchComments, so both methods send identical requests.
     */
    @GET("media/episodesanimes/comments/{id}/{code}")
    Observable<CommentsResponse> getEpisodeAnimeComments(
            @Path("id") int id,
            @Path("code") String code);

    /** getEpisodeAnimeComments under the name the episode comments use. */
    @GET("media/episodesanimes/comments/{id}/{code}")
    Observable<CommentsResponse> fetchComments(
            @Path("id") int id,
            @Path("code") String code);

    /**
     * rating is written with Java's double text form, e.g. 4.5 becomes rating=4.5 and 4 becomes
     * rating=4.0.
     */
    @FormUrlEncoded
    @POST("media/addrating")
    Observable<ReviewResponse> addMediaRating(
            @Field("media_id") String mediaId,
            @Field("rating") double rating,
            @Field("type") String type);

    // ── Device / Profile ──────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("user/device/create")
    Observable<SubscriptionInfo> createDevice(
            @Field("serial_number") String serialNumber,
            @Field("model") String model,
            @Field("name") String name);

    /**
     * Devices and profiles are deleted by path id and reply with DeleteResponse, while creating
     * either returns SubscriptionInfo.
     */
    @DELETE("user/device/delete/{id}")
    Observable<DeleteResponse> deleteDevice(
            @Path("id") String id);

    @FormUrlEncoded
    @POST("user/profile/create")
    Observable<SubscriptionInfo> createProfile(
            @Field("name") String name);

    @DELETE("user/profile/delete/{profile_id}")
    Observable<DeleteResponse> deleteProfile(
            @Path("profile_id") String id);

    @Multipart
    @POST("user/avatar")
    Call<SubscriptionInfo> uploadAvatar(
            @Part MultipartBody.Part image);

    /**
     * The named parts id and id2 need RequestBody values the caller builds, each with its own
     * media type.
     */
    @Multipart
    @POST("user/avatarProfile")
    Observable<SubscriptionInfo> uploadAvatarProfile(
            @Part MultipartBody.Part image,
            @Part("id") RequestBody id,
            @Part("id2") RequestBody id2);

    // ── Subscription / Payment ────────────────────────────────────────────────

    @GET("cancelSubscription")
    Observable<SubscriptionInfo> cancelSubscription();

    @GET("cancelSubscriptionPaypal")
    Observable<SubscriptionInfo> cancelPaypalSubscription();

    /**
     * All five values are Strings, so the price goes as whatever text the caller formats.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<SubscriptionInfo> addPlan(
            @Field("stripe_token") String token,
            @Field("stripe_plan_id") String planId,
            @Field("stripe_plan_price") String price,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration);

    /**
     * A PayPal counterpart to addPlan that sends a pack id and transaction id instead of a card
     * token.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<SubscriptionInfo> updatePaypalSubscription(
            @Field("pack_id") String packId,
            @Field("transaction_id") String transactionId,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration,
            @Field("type") String type);

    // ── Social Auth ───────────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("social/loginGoogle")
    Call<LoginResponse> loginWithGoogle(
            @Field("token") String token);

    /**
     * Mirrors loginWithGoogle; only the path differs, and both send the provider token under the
     * key token.
     */
    @FormUrlEncoded
    @POST("social/loginFacebook")
    Call<LoginResponse> loginWithFacebook(
            @Field("token") String token);

    // ── Misc ──────────────────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("passwordcheck")
    Observable<LoginResponse> checkAppPassword(
            @Field("app_password") String password);

    /**
     * These credits and external_ids routes take an int id plus an api_key query, unlike the code
     * segment of the other routes.
     */
    @GET("tv/{id}/credits")
    Observable<CastDetails> getTvCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey);

    @GET("movie/{id}/credits")
    Observable<CastDetails> getMovieCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey);

    /**
     * Person external ids are parsed into CastDetails, while TV external ids use ExternalIds.
     */
    @GET("person/{id}/external_ids")
    Observable<CastDetails> getPersonExternalIds(
            @Path("id") int id,
            @Query("api_key") String apiKey);

    @GET("tv/{id}/external_ids")
    Observable<ExternalIds> getTvExternalIds(
            @Path("id") String id,
            @Query("api_key") String apiKey);

    /**
     * Shares genres/{type}/all/{code} with getGenreAll; the two differ only in the body type they
     * parse into.
     */
    @GET("genres/{type}/all/{code}")
    Call<CommentsResponse> getGenreAllPersons(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page);

    @GET("genres/{type}/all/{code}")
    Call<PagedResponse> getGenreAll(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page);

    /**
     * The placeholder sits inside one segment, e.g. "tt1" gives search/imdbid-tt1; if
     * ModeHeaderInterceptor runs in mode 0 or TokenInterceptor holds a token, their addHeader
     * appends a second User-Agent rather than replacing this one.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/imdbid-{imdb}")
    Observable<List<SubtitleItem>> searchByImdbId(
            @Path("imdb") String imdbId);

    /**
     * Three placeholders in one path, e.g. episode "2", imdb "tt1" and season "3" give
     * search/episode-2/imdbid-tt1/season-3; the parameter order need not follow the path order.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    Observable<List<SubtitleItem>> searchEpisode(
            @Path("epnumber") String episodeNumber,
            @Path("imdb") String imdbId,
            @Path("seasonnumber") String seasonNumber);
}
