/*
 * Stand-in for a generated health client message that no registry serves; its fields stay as read.
 */
package androidx.health.platform.client.proto;

public final class DeleteRequestProto extends Message {
    private DeleteRequestProto(byte[] bytes) {
        super(bytes);
    }

    /**
     * Unlike generated parseFrom, declares no checked InvalidProtocolBufferException.
     */
    public static DeleteRequestProto parseFrom(byte[] bytes) {
        return new DeleteRequestProto(bytes);
    }
}
