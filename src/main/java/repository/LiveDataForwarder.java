package repository;

import androidx.lifecycle.MutableLiveData;

import app.api.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a call's outcome to a LiveData as a Resource: success with the body, or error with no data.
 */
public final class LiveDataForwarder<T> implements Callback<T> {
    public final MutableLiveData<Resource<T>> data;

    public LiveDataForwarder(MutableLiveData<Resource<T>> data) {
        this.data = data;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A 2xx reply with an empty body gives success with null data. A non-2xx reply and a
        // network failure look the same: an error with null. setValue must run on the main thread,
        // where Retrofit's enqueue delivers on Android.
        data.setValue(response.isSuccessful() ? Resource.success(response.body()) : Resource.error(null));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        data.setValue(Resource.error(null));
    }
}
