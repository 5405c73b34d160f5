/* Stand-in for the health client's generated request context message: 1 calling package, 2 sdk version, 3 permission token, 4 in foreground. */
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

public final class o2_2 extends Message {
    private o2_2(byte[] bytes) {
        super(bytes);
    }

    public o2_2(String callingPackage, int sdkVersion, String permissionToken, boolean inForeground) {
        super(build(callingPackage, sdkVersion, permissionToken, inForeground));
    }

    private static UnknownFieldSet build(String callingPackage, int sdkVersion, String permissionToken, boolean inForeground) {
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        putString(builder, 1, callingPackage);
        builder.addField(2, varintField(sdkVersion));
        putString(builder, 3, permissionToken);
        return builder.addField(4, varintField(inForeground ? 1 : 0)).build();
    }

    public static o2_2 y(byte[] bytes) {
        return new o2_2(bytes);
    }

    /** Null when absent; case 25 turns that into NullPointerException. */
    public String t() {
        return string(1);
    }

    public int w() {
        return (int) varint(2);
    }

    public String v() {
        return string(3);
    }

    public boolean u() {
        return varint(4) != 0;
    }
}
