/* Stand-in for the health client's generated data type message: 1 id, 2 name. */
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

public final class l0_2 extends Message {
    private l0_2(byte[] bytes) {
        super(bytes);
    }

    /** A null name is left out, so t() reports it unset. */
    public l0_2(String name, int id) {
        super(build(name, id));
    }

    private static UnknownFieldSet build(String name, int id) {
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder().addField(1, varintField(id));
        putString(builder, 2, name);
        return builder.build();
    }

    public static l0_2 v(byte[] bytes) {
        return new l0_2(bytes);
    }

    public int r() {
        return (int) varint(1);
    }

    public boolean t() {
        return bytes(2) != null;
    }

    public String s() {
        return string(2);
    }
}
