/*
 * HTTP client contract with one GET and three POST variants that differ in taking headers or a
 * content type and in returning text or raw bytes; each may throw RangersHttpException.
 */
package app.network;

import com.bytedance.applog.network.RangersHttpException;

import java.util.Map;

public interface HttpTransport {

    String get(String url, Map<String, String> headers) throws RangersHttpException;
    String postBody(String url, byte[] body, String contentType) throws RangersHttpException;
    byte[] postBytes(String url, byte[] body, Map<String, String> headers) throws RangersHttpException;
    String postForString(String url, byte[] body, Map<String, String> headers) throws RangersHttpException;
}
