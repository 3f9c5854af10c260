/*
 * Gson fills the three private fields from the keys id, name and profile_path. getTitle and
 * getName both return the name. A parcel carries the whole item as one JSON string, so
 * writeToParcel and createFromParcel must stay symmetric.
 */
package app.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * One cast member; it travels in Intents as its JSON text.
 */
public final class CastItem implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("profile_path")
    private String profilePath;

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return name;
    }

    public final String getName() {
        return name;
    }

    public final String getImage() {
        return profilePath;
    }

    public static final Creator<CastItem> CREATOR = new Creator<CastItem>() {
        @Override
        public CastItem createFromParcel(Parcel in) {
            // Reads the single string that writeToParcel wrote and lets Gson rebuild all three
            // fields from it.
            return new Gson().fromJson(in.readString(), CastItem.class);
        }

        @Override
        public CastItem[] newArray(int size) {
            return new CastItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes the fields under their SerializedName keys, which are the same keys fromJson
        // expects on the way back.
        dest.writeString(new Gson().toJson(this));
    }
}
