/*
 * ConnectionHelper subclass whose protected constructor passes null to the superclass constructor.
 */
package app.api.connection;

public class BaseConnectionHelper extends ConnectionHelper {
    protected BaseConnectionHelper() {
        super(null);
    }
}
