/*
 * A value object describing a canned response: status code 200 and a JSON file name. Both fields
 * are fixed initialisers, so every instance carries the same pair. equals, hashCode and toString
 * all use just these two fields.
 */
package app.interceptors;

import ag.c1;

public final class FakeResponse {
    public final int code = 200;
    public final String jsonFileName = "filter_tabs_response";

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FakeResponse)) return false;
        FakeResponse that = (FakeResponse) obj;
        // The file names are compared through c1.k before the codes.
        boolean hasSameFileName = c1.k(this.jsonFileName, that.jsonFileName);
        if (!hasSameFileName) return false;
        if (this.code != that.code) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // With code 200 this is 200 plus 31 times the name's hash.
        return Integer.hashCode(this.code) + this.jsonFileName.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The result reads "FakeResponse(jsonFileName=filter_tabs_response, code=200)".
        String content = "FakeResponse(jsonFileName=";
        String suffix = ", code=";
        String end = ")";

        StringBuilder builder = new StringBuilder();
        builder.append(content);
        builder.append(jsonFileName);
        builder.append(suffix);
        builder.append(code);
        builder.append(end);

        return builder.toString();
    }
}
