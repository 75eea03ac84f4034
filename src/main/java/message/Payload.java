/*
 * Wraps the raw bytes of one outgoing message; empty() gives a zero-length payload.
 */
package message;

/**
 * The bytes of one message to the watch.
 */
public final class Payload {
    private final byte[] bytes;

    public Payload(byte[] bytes) {
        // The array is kept as given, not copied, so later writes to it change the payload.
        this.bytes = bytes;
    }

    public static Payload empty() {
        return new Payload(new byte[0]);
    }

    public byte[] getBytes() {
        return bytes;
    }
}
