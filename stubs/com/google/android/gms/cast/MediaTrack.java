// Stand-in for the Cast SDK's MediaTrack (not served): y = type (1 text, 2 audio), d0 = subtype, getId()/x its id,
// X content id, Y content type, Z name, c0 language.
package com.google.android.gms.cast;

public class MediaTrack {
    public int y;
    public int d0;
    public long id;
    public long x;

    public String X;
    public String Y;
    public String Z;
    public String c0;
    public java.util.List<String> roles;

    public MediaTrack() {
    }

    /** The SDK's full constructor (id, type, content id, content type, name, language, subtype, roles, custom data). */
    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language, int subtype,
            java.util.List<String> roles, org.json.JSONObject customData) {
        this.id = id;
        this.y = type;
        this.X = contentId;
        this.x = id;
        this.Y = contentType;
        this.Z = name;
        this.c0 = language;
        this.d0 = subtype;
        this.roles = roles;
    }

    public long getId() {
        return id;
    }
}
