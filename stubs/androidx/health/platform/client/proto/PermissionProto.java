/*
 * Stand-in for a generated health client message that no registry serves; its fields stay as read.
 */
package androidx.health.platform.client.proto;

public final class PermissionProto extends Message {
    private PermissionProto(byte[] bytes) {
        super(bytes);
    }

    /**
     * Unlike generated parseFrom, declares no checked InvalidProtocolBufferException.
     */
    public static PermissionProto parseFrom(byte[] bytes) {
        return new PermissionProto(bytes);
    }
}
