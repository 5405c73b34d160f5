/*
 * Stand-in for the health client's generated data message, which no registry serves; its fields
 * stay as read.
 */
package androidx.health.platform.client.proto;

public final class DataProto extends Message {
    /**
     * A public byte constructor; generated messages are parsed through parseFrom instead.
     */
    public DataProto(byte[] bytes) {
        super(bytes);
    }
}
