/*
 * Stand-in for a generated health client message that no registry serves; its fields stay as read.
 */
package androidx.health.platform.client.proto;

public final class ReadResponseProto extends Message {
    private ReadResponseProto(byte[] bytes) {
        super(bytes);
    }

    /**
     * Unlike generated parseFrom, declares no checked InvalidProtocolBufferException.
     */
    public static ReadResponseProto parseFrom(byte[] bytes) {
        return new ReadResponseProto(bytes);
    }
}
