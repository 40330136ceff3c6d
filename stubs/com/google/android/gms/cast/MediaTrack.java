// Stand-in for the Cast SDK's MediaTrack (not served): y = type (1 text, 2 audio), d0 = subtype, getId() its id.
package com.google.android.gms.cast;

public class MediaTrack {
    public int y;
    public int d0;
    public long id;

    public String contentId;
    public String contentType;
    public String name;
    public String language;
    public java.util.List<String> roles;

    public MediaTrack() {
    }

    /** The SDK's full constructor (id, type, content id, content type, name, language, subtype, roles, custom data). */
    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language, int subtype,
            java.util.List<String> roles, org.json.JSONObject customData) {
        this.id = id;
        this.y = type;
        this.contentId = contentId;
        this.contentType = contentType;
        this.name = name;
        this.language = language;
        this.d0 = subtype;
        this.roles = roles;
    }

    public long getId() {
        return id;
    }
}
