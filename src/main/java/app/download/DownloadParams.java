/*
 * Carries a url, file name, description, directory Uri, two optional flags and a checksum through
 * a Parcel. writeToParcel and the Parcel constructor must use the same field order (url, fileName,
 * description, dirPath, unmetered flag, retry flag, checksum), or values land in the wrong fields.
 * Each nullable Boolean takes one byte: -1 for null, 1 for true and 0 for false.
 */
package app.download;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadParams implements Parcelable {
    /**
     * newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<DownloadParams> CREATOR = new Parcelable.Creator<DownloadParams>() {
        @Override
        public DownloadParams createFromParcel(Parcel parcel) {
            return new DownloadParams(parcel);
        }

        @Override
        public DownloadParams[] newArray(int i) {
            return new DownloadParams[i];
        }
    };
    public Uri dirPath;
    public String checksum;
    public String description;
    public String fileName;
    public Boolean retry;
    public Boolean unmeteredConnectionsOnly;
    public String url;

    /**
     * Leaves every field null, so both flags are written as -1.
     */
    public DownloadParams() {
    }

    public DownloadParams(Parcel parcel) {
        boolean enabled = true;
        this.url = parcel.readString();
        this.fileName = parcel.readString();
        this.description = parcel.readString();
        this.dirPath = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        byte unmeteredByte = parcel.readByte();
        // -1 marks a null Boolean
        if (unmeteredByte != -1) {
            // Any positive byte reads as true and zero as false.
            this.unmeteredConnectionsOnly = Boolean.valueOf(unmeteredByte > 0);
        }
        byte retryByte = parcel.readByte();
        if (retryByte != -1) {
            // enabled is always true here, so this follows the same rule: positive gives true and
            // zero gives false.
            this.retry = Boolean.valueOf(retryByte > 0 ? enabled : false);
        }
        this.checksum = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ChangeableParams{url='" + this.url + '\'' + ", fileName='" + this.fileName + '\'' + ", description='" + this.description + '\'' + ", dirPath=" + this.dirPath + ", unmeteredConnectionsOnly=" + this.unmeteredConnectionsOnly + ", retry=" + this.retry + ", checksum='" + this.checksum + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.url);
        parcel.writeString(this.fileName);
        parcel.writeString(this.description);
        parcel.writeParcelable(this.dirPath, i);
        Boolean unmeteredOnly = this.unmeteredConnectionsOnly;
        // Null must be written as -1 rather than 0 so that it reads back as null instead of false.
        if (unmeteredOnly == null) {
            parcel.writeByte((byte) -1);
        } else {
            parcel.writeByte(unmeteredOnly.booleanValue() ? (byte) 1 : 0);
        }
        Boolean retryFlag = this.retry;
        if (retryFlag == null) {
            parcel.writeByte((byte) -1);
        } else {
            parcel.writeByte(retryFlag.booleanValue() ? (byte) 1 : 0);
        }
        parcel.writeString(this.checksum);
    }
}
