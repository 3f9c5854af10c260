/*
 * Carries the settings of a new download between Android components as a Parcelable: writeToParcel
 * writes every field as a tagged value, and CREATOR rebuilds an instance through the private
 * constructor, which reads them back. Boxed types let each field, including the flags and the
 * piece count, stay null across the trip.
 */
package app.handlers;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a new download starts from; fields left null are filled from the preferences.
 */
public final class InitParams implements Parcelable {
    public String url;
    public String fileName;
    public String type;
    public String host;
    public String referer;
    public String mediaId;
    public String description;
    public String poster;
    public Uri dirPath;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredOnly;
    public Integer numPieces;

    public InitParams() {
    }

    /**
     * Reads with readValue in exactly the order writeToParcel writes; adding, removing or
     * reordering a field must change both lists alike, or values land in the wrong fields and the
     * casts throw ClassCastException.
     */
    private InitParams(Parcel in) {
        ClassLoader loader = InitParams.class.getClassLoader();
        url = (String) in.readValue(loader);
        fileName = (String) in.readValue(loader);
        type = (String) in.readValue(loader);
        host = (String) in.readValue(loader);
        referer = (String) in.readValue(loader);
        mediaId = (String) in.readValue(loader);
        description = (String) in.readValue(loader);
        poster = (String) in.readValue(loader);
        dirPath = (Uri) in.readValue(loader);
        retry = (Boolean) in.readValue(loader);
        replaceFile = (Boolean) in.readValue(loader);
        unmeteredOnly = (Boolean) in.readValue(loader);
        numPieces = (Integer) in.readValue(loader);
    }

    public static final Creator<InitParams> CREATOR = new Creator<InitParams>() {
        @Override
        public InitParams createFromParcel(Parcel in) {
            return new InitParams(in);
        }

        @Override
        public InitParams[] newArray(int size) {
            return new InitParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the thirteen fields in one fixed order; writeValue records each value's type, so
        // a null is written as null and read back as null.
        for (Object value : new Object[]{url, fileName, type, host, referer, mediaId, description, poster, dirPath,
                retry, replaceFile, unmeteredOnly, numPieces}) {
            dest.writeValue(value);
        }
    }
}
