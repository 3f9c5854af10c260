/*
 * Gson model of one comment record. Each field is filled from the JSON key in its @SerializedName,
 * and @Expose keeps the field when the Gson instance only handles exposed fields. The class has no
 * setters, so values arrive through Gson's reflection, and a key absent from the JSON leaves its
 * getter returning null.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Comment {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("user_id")
    private Integer userId;
    @Expose
    @SerializedName("user_image")
    private String userImage;
    @Expose
    @SerializedName("comment")
    private String comment;

    public final String getComment() {
        return this.comment;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getTime() {
        return this.time;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserImage() {
        return this.userImage;
    }
}
