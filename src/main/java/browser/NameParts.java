/*
 * Holds the two parsed values in immutable fields with plain getters. No parsing or checking
 * happens here, so either value is null if null was passed.
 */
package browser;

/**
 * A right-bar action split by TextFormatUtil.parseTitleSubtitle: "H5:label(url)" gives type "H5" and
 * the url inside the parentheses.
 */
public final class NameParts {
    private final String type;
    private final String url;

    public NameParts(String type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
