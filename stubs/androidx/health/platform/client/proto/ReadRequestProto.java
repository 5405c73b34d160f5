/*
 * Stand-in for a generated health client message that no registry serves: field 1 holds a
 * DataProto.
 */
package androidx.health.platform.client.proto;

public final class ReadRequestProto extends Message {
    private ReadRequestProto(byte[] bytes) {
        super(bytes);
    }

    public ReadRequestProto(DataProto data) {
        super(data);
    }

    /**
     * Unlike generated parseFrom, declares no checked InvalidProtocolBufferException.
     */
    public static ReadRequestProto parseFrom(byte[] bytes) {
        return new ReadRequestProto(bytes);
    }

    /** Null when field 1 is absent. */
    public DataProto getData() {
        return data();
    }
}
