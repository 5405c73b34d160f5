/*
 * Stand-in for a generated health client message that no registry serves; its fields stay as read.
 */
package androidx.health.platform.client.proto;

public final class AggregateRequestProto extends Message {
    private AggregateRequestProto(byte[] bytes) {
        super(bytes);
    }

    /**
     * Unlike generated parseFrom, declares no checked InvalidProtocolBufferException.
     */
    public static AggregateRequestProto parseFrom(byte[] bytes) {
        return new AggregateRequestProto(bytes);
    }
}
