/*
 * Stand-in for a generated health client message that no registry serves: field 1 holds a
 * DataProto.
 */
package androidx.health.platform.client.proto;

public final class InsertResponseProto extends Message {
    private InsertResponseProto(byte[] bytes) {
        super(bytes);
    }

    public InsertResponseProto(DataProto data) {
        super(data);
    }

    /**
     * Unlike generated parseFrom, declares no checked InvalidProtocolBufferException.
     */
    public static InsertResponseProto parseFrom(byte[] bytes) {
        return new InsertResponseProto(bytes);
    }

    /** Null when field 1 is absent. */
    public DataProto getData() {
        return data();
    }
}
