package app.api;

import java.util.List;

import app.ads.AdResult;
import app.auth.DeleteResponse;
import app.media.LoginResponse;
import app.auth.ReviewResponse;
import app.auth.SubscriptionInfo;
import app.auth.SubscriptionStatus;
import app.model.Comment;
import app.credits.CastDetails;
import app.credits.CastItem;
import app.detail.MediaItem2;
import stream.VideoSource;
import app.external.ExternalIds;
import app.external.ImdbSearchResult;
import app.external.Language;
import app.model2.MediaCategories;
import app.model2.PagedResponse;
import app.media.CommentsResponse;
import app.report.ReportResult;
import model.search.SearchResponse;
import app.settings.Settings;
import app.media.ResumeInfo;
import app.status.StatusResponse;
import app.stream.MediaTypeResponse;
import app.stream.StreamGroup;
import app.stream.StreamSource;
import app.suggest.Suggestion;
import model.Movie;
import lo.a0_2;
import lo.i0_2;

import rt.k_2;
import rt.l_2;
import rt.o_2;
import rt.p_2;
import rt.q_2;
import rt.s_2;
import rt.t_2;

/**
 * Declares the server endpoints; each method stands for one relative path. Most paths end in a
 * {code} segment that the caller must supply on every call.
 */
public interface ApiService {

    // ── Auth ─────────────────────────────────────────────────────────────────

    @rt.e_2
    @o_2("login")
    bj.h_2<LoginResponse> login(
            @rt.c_2("username") String username,
            @rt.c_2("password") String password);

    @rt.f_2("user")
    bj.h_2<SubscriptionInfo> getUser();

    /**
     * Takes no parameters, so nothing in the call itself names the account; it returns the same
     * type as getUser.
     */
    @rt.f_2("user/logout")
    bj.h_2<SubscriptionInfo> logout();

    /**
     * Returns StatusResponse, while isSubscribed returns the separate SubscriptionStatus type.
     */
    @rt.f_2("subscription/checkexpiration")
    bj.h_2<StatusResponse> isExpired();

    @rt.f_2("account/isSubscribed")
    bj.h_2<SubscriptionStatus> isSubscribed();

    /**
     * Sends only the email field; the token that resetPassword needs is not produced by this call.
     */
    @rt.e_2
    @o_2("password/email")
    pt.b_2<LoginResponse> sendPasswordResetEmail(
            @rt.c_2("email") String email);

    /**
     * password and password_confirmation are sent exactly as given; nothing here compares them.
     */
    @rt.e_2
    @o_2("password/reset")
    pt.b_2<LoginResponse> resetPassword(
            @rt.c_2("token") String token,
            @rt.c_2("email") String email,
            @rt.c_2("password") String password,
            @rt.c_2("password_confirmation") String passwordConfirm);

    /**
     * Registration sends the account as email, whereas login sends it under the field name
     * username.
     */
    @rt.e_2
    @o_2("register")
    bj.h_2<LoginResponse> register(
            @rt.c_2("name") String name,
            @rt.c_2("email") String email,
            @rt.c_2("password") String password);

    @o_2("email/resend")
    pt.b_2<SubscriptionInfo> resendEmail();

    /**
     * Same path as updateAccountBasic; this variant also sends the password field.
     */
    @rt.e_2
    @p_2("account/update")
    pt.b_2<SubscriptionInfo> updateAccount(
            @rt.c_2("name") String name,
            @rt.c_2("email") String email,
            @rt.c_2("password") String password);

    /**
     * Same path as updateAccount, but without the password field.
     */
    @rt.e_2
    @p_2("account/update")
    pt.b_2<SubscriptionInfo> updateAccountBasic(
            @rt.c_2("name") String name,
            @rt.c_2("email") String email);

    @rt.e_2
    @p_2("account/phone/update")
    bj.h_2<SubscriptionInfo> updatePhone(
            @rt.c_2("id") String id);

    // ── Media: Movies ─────────────────────────────────────────────────────────

    @rt.f_2("media/detail/{tmdb}/{code}")
    bj.h_2<MediaItem2> getMediaDetail(
            @s_2("tmdb") String tmdb,
            @s_2("code") String code);

    /**
     * The by-year, by-rating, by-views and latest-added lists take a primitive int page, so a page
     * value is always present. The genre-all variants take Integer instead.
     */
    @rt.f_2("movies/byyear/{code}")
    pt.b_2<PagedResponse> getMoviesByYear(
            @s_2("code") String code,
            @t_2("page") int page);

    @rt.f_2("movies/byrating/{code}")
    pt.b_2<PagedResponse> getMoviesByRating(
            @s_2("code") String code,
            @t_2("page") int page);

    @rt.f_2("movies/byviews/{code}")
    pt.b_2<PagedResponse> getMoviesByViews(
            @s_2("code") String code,
            @t_2("page") int page);

    @rt.f_2("movies/latestadded/{code}")
    pt.b_2<PagedResponse> getMoviesLatestAdded(
            @s_2("code") String code,
            @t_2("page") int page);

    /**
     * page is Integer here, unlike the int page of the sibling lists, so keep the type when
     * editing callers.
     */
    @rt.f_2("genres/movies/all/{code}")
    pt.b_2<PagedResponse> getMoviesGenreAll(
            @s_2("code") String code,
            @t_2("page") Integer page);

    /**
     * Reads resume data keyed by id and code. sendMovieResume writes to a separate path keyed only
     * by code.
     */
    @rt.f_2("movies/resume/show/{id}/{code}")
    bj.h_2<ResumeInfo> getMovieResumeShow(
            @s_2("id") String id,
            @s_2("code") String code);

    /**
     * resumeWindow, resumePosition and movieDuration are int. Values above 2,147,483,647 cannot be
     * expressed, so callers must stay within that range.
     */
    @rt.e_2
    @o_2("movies/sendResume/{code}")
    bj.h_2<ResumeInfo> sendMovieResume(
            @s_2("code") String code,
            @rt.c_2("user_resume_id") int id,
            @rt.c_2("tmdb") String tmdb,
            @rt.c_2("resumeWindow") int resumeWindow,
            @rt.c_2("resumePosition") int resumePosition,
            @rt.c_2("movieDuration") int movieDuration,
            @rt.c_2("deviceId") String deviceId);

    /**
     * id is Integer here, while the series counterpart getSeriesGenreShow takes a String id.
     */
    @rt.f_2("genres/movies/show/{id}/{code}")
    bj.h_2<PagedResponse> getMoviesGenreShow(
            @s_2("id") Integer id,
            @s_2("code") String code,
            @t_2("page") int page);

    // ── Media: Series ─────────────────────────────────────────────────────────

    @rt.f_2("series/byyear/{code}")
    pt.b_2<PagedResponse> getSeriesByYear(
            @s_2("code") String code,
            @t_2("page") int page);

    @rt.f_2("series/byrating/{code}")
    pt.b_2<PagedResponse> getSeriesByRating(
            @s_2("code") String code,
            @t_2("page") int page);

    @rt.f_2("series/byviews/{code}")
    pt.b_2<PagedResponse> getSeriesByViews(
            @s_2("code") String code,
            @t_2("page") int page);

    @rt.f_2("series/latestadded/{code}")
    pt.b_2<PagedResponse> getSeriesLatestAdded(
            @s_2("code") String code,
            @t_2("page") int page);

    @rt.f_2("genres/series/all/{code}")
    pt.b_2<PagedResponse> getSeriesGenreAll(
            @s_2("code") String code,
            @t_2("page") Integer page);

    @rt.f_2("genres/series/show/{id}/{code}")
    pt.b_2<PagedResponse> getSeriesGenreShow(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page);

    @rt.f_2("series/relateds/{id}/{code}")
    bj.h_2<CommentsResponse> getSeriesRelateds(
            @s_2("id") int id,
            @s_2("code") String code);

    @rt.f_2("series/show/{tmdb}/{code}")
    bj.h_2<MediaItem2> getSeriesDetail(
            @s_2("tmdb") String tmdb,
            @s_2("code") String code);

    @rt.f_2("series/season/{seasons_id}/{code}")
    bj.h_2<CommentsResponse> getSeriesSeason(
            @s_2("seasons_id") String seasonsId,
            @s_2("code") String code);

    @rt.f_2("series/showEpisodeNotif/{id}/{code}")
    bj.h_2<CommentsResponse> getSeriesEpisodeNotification(
            @s_2("id") String id,
            @s_2("code") String code);

    @rt.f_2("series/episodeshow/{episode_tmdb}/{code}")
    bj.h_2<CommentsResponse> getSeriesEpisode(
            @s_2("episode_tmdb") String episodeTmdb,
            @s_2("code") String code);

    /**
     * Keep the segment substitle exactly as written; it has to match the server route.
     */
    @rt.f_2("series/substitle/{episode_imdb}/{code}")
    bj.h_2<StreamSource> getSeriesSubtitle(
            @s_2("episode_imdb") String episodeImdb,
            @s_2("code") String code);

    /**
     * Keyed by episode_imdb like the subtitle call, whereas getSeriesEpisode is keyed by
     * episode_tmdb.
     */
    @rt.f_2("series/episode/{episode_imdb}/{code}")
    bj.h_2<VideoSource> getSeriesEpisodeByImdb(
            @s_2("episode_imdb") String episodeImdb,
            @s_2("code") String code);

    @rt.f_2("genres/series/showPlayer/{id}/{code}")
    bj.h_2<PagedResponse> getSeriesGenrePlayer(
            @s_2("id") Integer id,
            @s_2("code") String code,
            @t_2("page") int page);

    /**
     * Favourite routes use the singular prefix serie, while the listing routes use series; keep
     * each as written.
     */
    @o_2("serie/addtofav/{movieid}")
    bj.h_2<StatusResponse> addSeriesToFavorites(
            @s_2("movieid") String movieId);

    @rt.b_2("serie/removefromfav/{movieid}")
    bj.h_2<StatusResponse> removeSeriesFromFavorites(
            @s_2("movieid") String movieId);

    @rt.f_2("serie/isMovieFavorite/{movieid}")
    bj.h_2<StatusResponse> isSeriesFavorite(
            @s_2("movieid") String movieId);

    // ── Media: TV ─────────────────────────────────────────────────────────────

    @rt.f_2("categories/streaming/show/{id}/{code}")
    pt.b_2<PagedResponse> getStreamingCategoryShow(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page);

    /**
     * Same path as getStreamingCategoryShow, but this one sends no page and takes an Integer id.
     */
    @rt.f_2("categories/streaming/show/{id}/{code}")
    bj.h_2<PagedResponse> getStreamingCategory(
            @s_2("id") Integer id,
            @s_2("code") String code);

    @rt.f_2("streaming/relateds/{id}/{code}")
    bj.h_2<CommentsResponse> getStreamingRelateds(
            @s_2("id") int id,
            @s_2("code") String code);

    @rt.f_2("stream/show/{id}/{code}")
    bj.h_2<MediaItem2> getStreamShow(
            @s_2("id") String id,
            @s_2("code") String code);

    @o_2("streaming/addtofav/{movieid}")
    bj.h_2<StatusResponse> addStreamingToFavorites(
            @s_2("movieid") String movieId);

    @rt.b_2("streaming/removefromfav/{movieid}")
    bj.h_2<StatusResponse> removeStreamingFromFavorites(
            @s_2("movieid") String movieId);

    @rt.f_2("streaming/isMovieFavorite/{movieid}")
    bj.h_2<StatusResponse> isStreamingFavorite(
            @s_2("movieid") String movieId);

    // ── Media: Networks ───────────────────────────────────────────────────────

    @rt.f_2("networks/lists/{code}")
    bj.h_2<MediaCategories> getNetworkLists(
            @s_2("code") String code);

    @rt.f_2("networks/media/show/{id}/{code}")
    pt.b_2<PagedResponse> getNetworkMediaShow(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page);

    // ── Media: Categories / Genres ────────────────────────────────────────────

    @rt.f_2("categories/list/{code}")
    bj.h_2<MediaCategories> getCategoryList(
            @s_2("code") String code);

    @rt.f_2("genres/list/{code}")
    bj.h_2<MediaCategories> getGenreList(
            @s_2("code") String code);

    @rt.f_2("genres/media/show/{id}/{code}")
    pt.b_2<PagedResponse> getMediaGenreShow(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page);

    @rt.f_2("genres/media/type/{id}/{code}")
    pt.b_2<PagedResponse> getMediaGenreType(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page);

    // ── Media: misc ───────────────────────────────────────────────────────────

    @rt.f_2("media/mobile/{code}")
    bj.h_2<CommentsResponse> getMobileMedia(
            @s_2("code") String code);

    @rt.f_2("media/randomMovie/{code}")
    bj.h_2<MediaItem2> getRandomMovie(
            @s_2("code") String code);

    @rt.f_2("media/relateds/{id}/{code}")
    bj.h_2<CommentsResponse> getMediaRelateds(
            @s_2("id") int id,
            @s_2("code") String code);

    @rt.f_2("media/suggestedcontent/{code}")
    bj.h_2<CommentsResponse> getSuggestedContent(
            @s_2("code") String code);

    /**
     * type fills the second path segment. For example, type "mobile" produces media/mobile/{code},
     * the same path getMobileMedia calls, here with a page added.
     */
    @rt.f_2("media/{type}/{code}")
    pt.b_2<MediaTypeResponse> getMediaByType(
            @s_2("type") String type,
            @s_2("code") String code,
            @t_2("page") Integer page);

    // ── Filmography ───────────────────────────────────────────────────────────

    @rt.f_2("filmographie/detail/{id}/{code}")
    pt.b_2<PagedResponse> getFilmographyDetail(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page);

    // ── Cast ──────────────────────────────────────────────────────────────────

    @rt.f_2("cast/detail/{id}/{code}")
    bj.h_2<CastItem> getCastDetail(
            @s_2("id") String id,
            @s_2("code") String code);

    // ── Anime ─────────────────────────────────────────────────────────────────

    @rt.f_2("animes/byyear/{code}")
    pt.b_2<PagedResponse> getAnimesByYear(
            @s_2("code") String code,
            @t_2("page") int page);

    @rt.f_2("animes/byrating/{code}")
    pt.b_2<PagedResponse> getAnimesByRating(
            @s_2("code") String code,
            @t_2("page") int page);

    @rt.f_2("animes/byviews/{code}")
    pt.b_2<PagedResponse> getAnimesByViews(
            @s_2("code") String code,
            @t_2("page") int page);

    @rt.f_2("animes/latestadded/{code}")
    pt.b_2<PagedResponse> getAnimesLatestAdded(
            @s_2("code") String code,
            @t_2("page") int page);

    @rt.f_2("genres/animes/all/{code}")
    pt.b_2<PagedResponse> getAnimeGenreAll(
            @s_2("code") String code,
            @t_2("page") Integer page);

    @rt.f_2("genres/animes/show/{id}/{code}")
    pt.b_2<PagedResponse> getAnimeGenreShow(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page);

    /**
     * Reads media/detail/comments, not an animes path. The animes-specific comments route is used
     * by getAnimeDetailComments2.
     */
    @rt.f_2("media/detail/comments/{id}/{code}")
    bj.h_2<CommentsResponse> getAnimeDetailComments(
            @s_2("id") int id,
            @s_2("code") String code);

    @rt.f_2("animes/relateds/{id}/{code}")
    bj.h_2<CommentsResponse> getAnimeRelateds(
            @s_2("id") int id,
            @s_2("code") String code);

    @rt.f_2("animes/show/{id}/{code}")
    bj.h_2<MediaItem2> getAnimeDetail(
            @s_2("id") String id,
            @s_2("code") String code);

    /**
     * The plural seasons route takes a page and returns StreamGroup. getAnimeSeason uses the
     * singular season route and returns CommentsResponse.
     */
    @rt.f_2("animes/seasons/{seasons_id}/{code}")
    pt.b_2<StreamGroup> getAnimeSeasons(
            @s_2("seasons_id") String seasonsId,
            @s_2("code") String code,
            @t_2("page") Integer page);

    @rt.f_2("animes/season/{seasons_id}/{code}")
    bj.h_2<CommentsResponse> getAnimeSeason(
            @s_2("seasons_id") String seasonsId,
            @s_2("code") String code);

    @rt.f_2("animes/showEpisodeNotif/{id}/{code}")
    bj.h_2<CommentsResponse> getAnimeEpisodeNotification(
            @s_2("id") String id,
            @s_2("code") String code);

    @rt.f_2("animes/episodeshow/{episode_tmdb}/{code}")
    bj.h_2<CommentsResponse> getAnimeEpisode(
            @s_2("episode_tmdb") String episodeTmdb,
            @s_2("code") String code);

    /**
     * Keep the segment substitle exactly as written; it has to match the server route.
     */
    @rt.f_2("animes/substitle/{episode_imdb}/{code}")
    bj.h_2<StreamSource> getAnimeSubtitle(
            @s_2("episode_imdb") String episodeImdb,
            @s_2("code") String code);

    @rt.f_2("animes/episode/{episode_imdb}/{code}")
    bj.h_2<VideoSource> getAnimeEpisodeByImdb(
            @s_2("episode_imdb") String episodeImdb,
            @s_2("code") String code);

    @rt.f_2("genres/animes/showPlayer/{id}/{code}")
    bj.h_2<PagedResponse> getAnimeGenrePlayer(
            @s_2("id") Integer id,
            @s_2("code") String code,
            @t_2("page") int page);

    @o_2("anime/addtofav/{movieid}")
    bj.h_2<StatusResponse> addAnimeToFavorites(
            @s_2("movieid") String movieId);

    @rt.b_2("anime/removefromfav/{movieid}")
    bj.h_2<StatusResponse> removeAnimeFromFavorites(
            @s_2("movieid") String movieId);

    @rt.f_2("anime/isMovieFavorite/{movieid}")
    bj.h_2<StatusResponse> isAnimeFavorite(
            @s_2("movieid") String movieId);

    // ── Movie ─────────────────────────────────────────────────────────────────

    @o_2("movie/addtofav/{movieid}")
    bj.h_2<StatusResponse> addMovieToFavorites(
            @s_2("movieid") String movieId);

    @rt.b_2("movie/removefromfav/{movieid}")
    bj.h_2<StatusResponse> removeMovieFromFavorites(
            @s_2("movieid") String movieId);

    @rt.f_2("movie/isMovieFavorite/{movieid}")
    bj.h_2<StatusResponse> isMovieFavorite(
            @s_2("movieid") String movieId);

    // ── General ───────────────────────────────────────────────────────────────

    @rt.f_2("settings/{code}")
    bj.h_2<Settings> getSettings(
            @s_2("code") String code);

    @rt.f_2("installs/store")
    bj.h_2<Settings> getInstallStore();

    /**
     * api_key goes as a query value on this call, as it does on the credits and external-id calls.
     */
    @rt.f_2("configuration/languages")
    bj.h_2<List<Language>> getConfigurationLanguages(
            @t_2("api_key") String apiKey);

    @rt.f_2("ads")
    bj.h_2<AdResult> getAds();

    /**
     * Sends the same title and message fields as suggestTitle; the two differ only in path and
     * response type.
     */
    @rt.e_2
    @o_2("report/{code}")
    bj.h_2<ReportResult> reportIssue(
            @s_2("code") String code,
            @rt.c_2("title") String title,
            @rt.c_2("message") String message);

    @rt.e_2
    @o_2("suggest/{code}")
    bj.h_2<Suggestion> suggestTitle(
            @s_2("code") String code,
            @rt.c_2("title") String title,
            @rt.c_2("message") String message);

    @rt.f_2("search/{id}/{code}")
    bj.h_2<SearchResponse> searchById(
            @s_2("id") String id,
            @s_2("code") String code);

    @rt.f_2("upcoming/latest/{code}")
    bj.h_2<CommentsResponse> getUpcomingLatest(
            @s_2("code") String code);

    @rt.f_2("upcoming/show/{id}/{code}")
    bj.h_2<Movie> getUpcomingShow(
            @s_2("id") int id,
            @s_2("code") String code);

    @rt.f_2("plans/plans/{code}")
    bj.h_2<CommentsResponse> getPlans(
            @s_2("code") String code);

    // ── Comments ──────────────────────────────────────────────────────────────

    @rt.e_2
    @o_2("media/addcomment")
    bj.h_2<Comment> addMediaComment(
            @rt.c_2("comments_message") String message,
            @rt.c_2("movie_id") String movieId);

    @rt.e_2
    @o_2("media/animes/addcomment")
    bj.h_2<Comment> addAnimeComment(
            @rt.c_2("comments_message") String message,
            @rt.c_2("movie_id") String movieId);

    @rt.e_2
    @o_2("media/episodeAnime/addcomment")
    bj.h_2<Comment> addAnimeEpisodeComment(
            @rt.c_2("comments_message") String message,
            @rt.c_2("movie_id") String movieId);

    @rt.e_2
    @o_2("media/series/addcomment")
    bj.h_2<Comment> addSeriesComment(
            @rt.c_2("comments_message") String message,
            @rt.c_2("movie_id") String movieId);

    /**
     * The path placeholder is named movie_id, and it is filled with whatever the caller passes as
     * commentId.
     */
    @rt.b_2("media/delete/comments/{movie_id}")
    bj.h_2<StatusResponse> deleteMediaComment(
            @s_2("movie_id") String commentId);

    @rt.f_2("media/animes/detail/comments/{id}/{code}")
    bj.h_2<CommentsResponse> getAnimeDetailComments2(
            @s_2("id") int id,
            @s_2("code") String code);

    @rt.f_2("media/series/detail/comments/{id}/{code}")
    bj.h_2<CommentsResponse> getSeriesDetailComments2(
            @s_2("id") int id,
            @s_2("code") String code);

    @rt.f_2("media/episodesanimes/comments/{id}/{code}")
    bj.h_2<CommentsResponse> getEpisodeAnimeComments(
            @s_2("id") int id,
            @s_2("code") String code);

    /**
     * rating is a double and type a free string; neither is range-checked here.
     */
    @rt.e_2
    @o_2("media/addrating")
    bj.h_2<ReviewResponse> addMediaRating(
            @rt.c_2("media_id") String mediaId,
            @rt.c_2("rating") double rating,
            @rt.c_2("type") String type);

    // ── Device / Profile ──────────────────────────────────────────────────────

    @rt.e_2
    @o_2("user/device/create")
    bj.h_2<SubscriptionInfo> createDevice(
            @rt.c_2("serial_number") String serialNumber,
            @rt.c_2("model") String model,
            @rt.c_2("name") String name);

    @rt.b_2("user/device/delete/{id}")
    bj.h_2<DeleteResponse> deleteDevice(
            @s_2("id") String id);

    @rt.e_2
    @o_2("user/profile/create")
    bj.h_2<SubscriptionInfo> createProfile(
            @rt.c_2("name") String name);

    @rt.b_2("user/profile/delete/{profile_id}")
    bj.h_2<DeleteResponse> deleteProfile(
            @s_2("profile_id") String id);

    /**
     * Sends only the image part. uploadAvatarProfile sends id and id2 alongside the image.
     */
    @l_2
    @o_2("user/avatar")
    pt.b_2<SubscriptionInfo> uploadAvatar(
            @q_2 a0_2.c_2 image);

    @l_2
    @o_2("user/avatarProfile")
    bj.h_2<SubscriptionInfo> uploadAvatarProfile(
            @q_2 a0_2.c_2 image,
            @q_2("id") i0_2 id,
            @q_2("id2") i0_2 id2);

    // ── Subscription / Payment ────────────────────────────────────────────────

    @rt.f_2("cancelSubscription")
    bj.h_2<SubscriptionInfo> cancelSubscription();

    @rt.f_2("cancelSubscriptionPaypal")
    bj.h_2<SubscriptionInfo> cancelPaypalSubscription();

    /**
     * Price and duration travel as strings and are sent exactly as passed, so formatting is the
     * caller's job.
     */
    @rt.e_2
    @o_2("addPlanToUser")
    pt.b_2<SubscriptionInfo> addPlan(
            @rt.c_2("stripe_token") String token,
            @rt.c_2("stripe_plan_id") String planId,
            @rt.c_2("stripe_plan_price") String price,
            @rt.c_2("pack_name") String packName,
            @rt.c_2("pack_duration") String packDuration);

    @rt.e_2
    @o_2("updatePaypal")
    pt.b_2<SubscriptionInfo> updatePaypalSubscription(
            @rt.c_2("pack_id") String packId,
            @rt.c_2("transaction_id") String transactionId,
            @rt.c_2("pack_name") String packName,
            @rt.c_2("pack_duration") String packDuration,
            @rt.c_2("type") String type);

    // ── Social Auth ───────────────────────────────────────────────────────────

    @rt.e_2
    @o_2("social/loginGoogle")
    pt.b_2<LoginResponse> loginWithGoogle(
            @rt.c_2("token") String token);

    @rt.e_2
    @o_2("social/loginFacebook")
    pt.b_2<LoginResponse> loginWithFacebook(
            @rt.c_2("token") String token);

    // ── Misc ──────────────────────────────────────────────────────────────────

    @rt.e_2
    @o_2("passwordcheck")
    bj.h_2<StatusResponse> checkAppPassword(
            @rt.c_2("app_password") String password);

    /**
     * The credits and external-id calls take the api_key on every call. They use numeric ids,
     * except getTvExternalIds, which takes a String.
     */
    @rt.f_2("tv/{id}/credits")
    bj.h_2<CastDetails> getTvCredits(
            @s_2("id") int id,
            @t_2("api_key") String apiKey);

    @rt.f_2("movie/{id}/credits")
    bj.h_2<CastDetails> getMovieCredits(
            @s_2("id") int id,
            @t_2("api_key") String apiKey);

    /**
     * Returns CastDetails, the same type as the credits calls, rather than the ExternalIds type
     * used by getTvExternalIds.
     */
    @rt.f_2("person/{id}/external_ids")
    bj.h_2<CastDetails> getPersonExternalIds(
            @s_2("id") int id,
            @t_2("api_key") String apiKey);

    @rt.f_2("tv/{id}/external_ids")
    bj.h_2<ExternalIds> getTvExternalIds(
            @s_2("id") String id,
            @t_2("api_key") String apiKey);

    /**
     * Same path as getGenreAll; only the response type differs, so one reply is read as CastItem
     * here and as PagedResponse there.
     */
    @rt.f_2("genres/{type}/all/{code}")
    pt.b_2<CastItem> getGenreAllPersons(
            @s_2("type") String type,
            @s_2("code") String code,
            @t_2("page") Integer page);

    /**
     * type fills the first variable segment. For example, type "movies" gives
     * genres/movies/all/{code}, the same path as getMoviesGenreAll.
     */
    @rt.f_2("genres/{type}/all/{code}")
    pt.b_2<PagedResponse> getGenreAll(
            @s_2("type") String type,
            @s_2("code") String code,
            @t_2("page") Integer page);

    /**
     * The id follows the fixed prefix imdbid- inside one segment. For example, imdbId "x" yields
     * search/imdbid-x.
     */
    @k_2("User-Agent: TemporaryUserAgent")
    @rt.f_2("search/imdbid-{imdb}")
    bj.h_2<List<ImdbSearchResult>> searchByImdbId(
            @s_2("imdb") String imdbId);

    /**
     * Argument order differs from path order. With episodeNumber "3", imdbId "x" and seasonNumber
     * "2", the path reads search/episode-3/imdbid-x/season-2.
     */
    @k_2("User-Agent: TemporaryUserAgent")
    @rt.f_2("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    bj.h_2<List<ImdbSearchResult>> searchEpisode(
            @s_2("epnumber") String episodeNumber,
            @s_2("imdb") String imdbId,
            @s_2("seasonnumber") String seasonNumber);
}
