/*
 * Carries one playback resume record: a media id, window, position, duration, type and device id.
 * It is mapped from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle fields in the same order, writing each
 * nullable Integer as a presence byte followed by the value only when present. Several getters are
 * aliases that read the same fields under other names.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class ResumeInfo implements Parcelable {
    @Expose
    @SerializedName("user_resume_id")
    private int userResumeId;
    @Expose
    @SerializedName("tmdb")
    private String tmdbId;
    @Expose
    @SerializedName("resumeWindow")
    private Integer resumeWindow;
    @Expose
    @SerializedName("resumePosition")
    private Integer resumePosition;
    @Expose
    @SerializedName("movieDuration")
    private Integer movieDuration;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Only the id is set; every other field stays null, or 0 for userResumeId, until a setter
     * runs.
     */
    public ResumeInfo(@NotNull String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public ResumeInfo(Parcel in) {
        userResumeId = in.readInt();
        tmdbId = in.readString();
        // A 0 byte means the value was null and no int follows; any other byte means an int
        // follows. Reading out of order would shift every later field.
        if (in.readByte() == 0) {
            resumeWindow = null;
        } else {
            resumeWindow = in.readInt();
        }
        if (in.readByte() == 0) {
            resumePosition = null;
        } else {
            resumePosition = in.readInt();
        }
        if (in.readByte() == 0) {
            movieDuration = null;
        } else {
            movieDuration = in.readInt();
        }
        type = in.readString();
        deviceId = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a parcel; single instances go
     * through the Parcel constructor.
     */
    public static final Creator<ResumeInfo> CREATOR = new Creator<ResumeInfo>() {
        @Override
        public ResumeInfo createFromParcel(Parcel in) {
            return new ResumeInfo(in);
        }

        @Override
        public ResumeInfo[] newArray(int size) {
            return new ResumeInfo[size];
        }
    };

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final Integer getMovieDuration() {
        return this.movieDuration;
    }

    @Override
    public final int describeContents() {
        // 0 means no special objects such as file descriptors are flattened into the parcel.
        return 0;
    }

    public final Integer getResumePosition() {
        return this.resumePosition;
    }

    public final Integer getResumeWindow() {
        return this.resumeWindow;
    }

    public final String getTmdbId() {
        return this.tmdbId;
    }

    /**
     * getMediaId returns tmdbId. In the same way, getPosition and getProgress return
     * resumePosition, getDuration and getTotal return movieDuration, and getOwner returns
     * deviceId.
     */
    public final String getMediaId() {
        return this.tmdbId;
    }

    public final Integer getPosition() {
        return this.resumePosition;
    }

    public final Integer getDuration() {
        return this.movieDuration;
    }

    public final Integer getProgress() {
        return this.resumePosition;
    }

    public final Integer getTotal() {
        return this.movieDuration;
    }

    public final String getOwner() {
        return this.deviceId;
    }

    public final String getType() {
        return this.type;
    }

    public final int getUserResumeId() {
        return this.userResumeId;
    }

    public final void setDeviceId(String value) {
        this.deviceId = value;
    }

    public final void setMovieDuration(Integer value) {
        this.movieDuration = value;
    }

    public final void setResumePosition(Integer value) {
        this.resumePosition = value;
    }

    public final void setResumeWindow(Integer value) {
        this.resumeWindow = value;
    }

    public final void setTmdbId(String value) {
        this.tmdbId = value;
    }

    public final void setType(String value) {
        this.type = value;
    }

    public final void setUserResumeId(int value) {
        this.userResumeId = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(userResumeId);
        parcel.writeString(tmdbId);
        // Example: resumeWindow 3 writes byte 1 then int 3, while a null resumePosition writes
        // only byte 0, which the reader turns back into null.
        if (resumeWindow == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(resumeWindow.intValue());
        }
        if (resumePosition == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(resumePosition.intValue());
        }
        if (movieDuration == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(movieDuration.intValue());
        }
        parcel.writeString(type);
        parcel.writeString(deviceId);
    }
}
