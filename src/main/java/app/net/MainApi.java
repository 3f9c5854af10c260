package app.net;

import app.streams.PurchaseInfo;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The purchase-code lookup that confirms the app's licence.
 */
public interface MainApi {

    /**
     * Retrofit URL-encodes the code before placing it in the path.
     */
    @GET("purchases/{code}")
    Observable<PurchaseInfo> getPurchase(@Path("code") String code);
}
