/*
 * Holds three lists parsed by Gson from the JSON keys "networks", "categories" and "genres", and
 * can be passed through an Android Parcel. Only the categories list goes through the parcel:
 * writeToParcel writes it as a typed list, and the Parcel constructor reads it back with
 * ProductionCompany.CREATOR. As a result, networks and genres are null on any copy rebuilt from a
 * parcel.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import carousel.CarouselItem;

/**
 * Model class for the media categories.
 */
public final class MediaCategories implements Parcelable {

    @Expose
    @SerializedName(value = "networks")
    private List<CarouselItem> networks;

    @Expose
    @SerializedName(value = "categories")
    private List<ProductionCompany> categories;

    /**
     * Reads exactly the one typed list that writeToParcel writes, so the two sides stay in step.
     * Any field added to one side must be added to the other in the same order.
     */
    public MediaCategories(Parcel in) {
        categories = in.createTypedArrayList(ProductionCompany.CREATOR);
    }

    public final static Parcelable.Creator<MediaCategories> CREATOR = new Parcelable.Creator<>() {
        @Override
        public MediaCategories createFromParcel(Parcel in) {
            return new MediaCategories(in);
        }

        @Override
        public MediaCategories[] newArray(int size) {
            return new MediaCategories[size];
        }
    };

    public final List<ProductionCompany> getCategories() {
        return categories;
    }

    @Expose
    @SerializedName(value = "genres")
    private List<ProductionCompany> genres;

    public final List<ProductionCompany> getGenres() {
        return genres;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(categories);
    }

    public final List<CarouselItem> getNetworks() {
        return networks;
    }
}
