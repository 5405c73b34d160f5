/* Stand-in for the health client's generated data type message: 1 id, 2 name. */
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

public final class DataTypeProto extends Message {
    private DataTypeProto(byte[] bytes) {
        super(bytes);
    }

    /** A null name is left out, so t() reports it unset. */
    public DataTypeProto(String name, int id) {
        super(build(name, id));
    }

    private static UnknownFieldSet build(String name, int id) {
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder().addField(1, varintField(id));
        putString(builder, 2, name);
        return builder.build();
    }

    public static DataTypeProto parseFrom(byte[] bytes) {
        return new DataTypeProto(bytes);
    }

    public int getId() {
        return (int) varint(1);
    }

    public boolean hasName() {
        return bytes(2) != null;
    }

    public String getName() {
        // Null when field 2 is absent, unlike a generated getter, which returns the default.
        return string(2);
    }
}
