/*
 * Holds a parsed resolver reply. Gson fills the nested Source, and either getter returns null when
 * its key is absent from the reply.
 */
package app.scraper;

import com.google.gson.annotations.SerializedName;

/**
 * A resolver reply: {"source": {"file": url}}.
 */
public final class SourceResponse {
    @SerializedName("source")
    private Source source;

    public Source getSource() {
        return source;
    }

    public static final class Source {
        @SerializedName("file")
        private String file;

        public String getFile() {
            return file;
        }
    }
}
