/*
 * Stand-in for a generated health client message that no registry serves; its fields stay as read.
 */
package androidx.health.platform.client.proto;

public final class ChangesTokenRequestProto extends Message {
    private ChangesTokenRequestProto(byte[] bytes) {
        super(bytes);
    }

    /**
     * Unlike generated parseFrom, declares no checked InvalidProtocolBufferException.
     */
    public static ChangesTokenRequestProto parseFrom(byte[] bytes) {
        return new ChangesTokenRequestProto(bytes);
    }
}
