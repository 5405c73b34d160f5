/*
 * Stand-in for a generated health client message that no registry serves; its fields stay as read.
 */
package androidx.health.platform.client.proto;

public final class ChangesResponseProto extends Message {
    private ChangesResponseProto(byte[] bytes) {
        super(bytes);
    }

    /**
     * Unlike generated parseFrom, declares no checked InvalidProtocolBufferException.
     */
    public static ChangesResponseProto parseFrom(byte[] bytes) {
        return new ChangesResponseProto(bytes);
    }
}
