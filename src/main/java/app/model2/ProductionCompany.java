/*
 * Represents a named item with an id and image, read from JSON by Gson and passed between
 * components as a Parcelable. The parcel carries id, image and name in that order, and leaves out
 * logoPath, which is null after unparceling. toString returns the name, so any widget that renders
 * items through toString shows the name.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ProductionCompany implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("logo_path")
    private String logoPath;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    /**
     * Reads an int and then two strings, in the order writeToParcel writes them. Swapping either
     * side would put the image into name and the name into image.
     */
    public ProductionCompany(Parcel in) {
        id = in.readInt();
        image= in.readString();
        name = in.readString();
    }

    public final static Creator<ProductionCompany> CREATOR = new Creator<ProductionCompany>() {
        public ProductionCompany createFromParcel(Parcel in) {
            return new ProductionCompany(in);
        }

        public ProductionCompany[] newArray(int size) {
            return (new ProductionCompany[size]);
        }

    };

    /**
     * Gives Gson a no-argument constructor to build instances with while parsing.
     */
    public ProductionCompany() {
        // Default constructor
    }

    public final int getId() {
        return id;
    }

    public final String getLogoPath() {
        return logoPath;
    }

    public final int describeContents() {
        return 0;
    }

    public final String getName() {
        return name;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(image);
        dest.writeString(name);
    }

    public final String toString() {
        return name;
    }
}
