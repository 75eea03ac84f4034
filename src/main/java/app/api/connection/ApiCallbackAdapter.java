/*
 * Subclasses ApiCallback.Stub without adding or overriding any member.
 */
package app.api.connection;

public class ApiCallbackAdapter extends ApiCallback.Stub {
}
