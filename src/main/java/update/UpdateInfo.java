/*
 * A plain holder of public fields with no logic; size is a long, so byte counts past the int range
 * still fit.
 */
package update;

import com.torsazo.mwf.common.json.JsonBean;

/**
 * The latest published version of the app: its version code (number) and name, the APK's address
 * and size in bytes, when it was published, and its change log (HTML).
 */
public class UpdateInfo implements JsonBean {
    public int number;
    public String version;
    public String url;
    public long size;
    public String createdAt;
    public String changelog;
}
