/*
 * Gson model of a network. Its fields are filled from the JSON keys id, name and logo_path and are
 * read only through getters, so a missing key leaves its field null.
 */
package carousel;

import com.google.gson.annotations.SerializedName;

/**
 * A network (channel or studio) that groups media.
 */
public final class CarouselItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("logo_path")
    private String imagePath;

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getImagePath() {
        return imagePath;
    }
}
