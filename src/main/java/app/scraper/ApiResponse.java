/*
 * Gson model for a JSON reply with a message, server time, status code, a map of quality entries
 * and a list of them. Only the map can be read from outside, through getResult.
 */
package app.scraper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class ApiResponse {
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("server_time")
    private String serverTime;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("result")
    private Map<String, QualityEntry> result;
    @Expose
    @SerializedName("qualities")
    private List<QualityEntry> qualities = null;

    public final Map<String, QualityEntry> getResult() {
        return result;
    }
}
