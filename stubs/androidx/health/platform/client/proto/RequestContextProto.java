/*
 * Stand-in for the health client's generated request context message: 1 calling package, 2 sdk
 * version, 3 permission token, 4 in foreground.
 */
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

public final class RequestContextProto extends Message {
    private RequestContextProto(byte[] bytes) {
        super(bytes);
    }

    /**
     * Generated messages have no public field constructor; they are built through newBuilder().
     */
    public RequestContextProto(String callingPackage, int sdkVersion, String permissionToken, boolean inForeground) {
        super(build(callingPackage, sdkVersion, permissionToken, inForeground));
    }

    private static UnknownFieldSet build(String callingPackage, int sdkVersion, String permissionToken, boolean inForeground) {
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        putString(builder, 1, callingPackage);
        builder.addField(2, varintField(sdkVersion));
        putString(builder, 3, permissionToken);
        return builder.addField(4, varintField(inForeground ? 1 : 0)).build();
    }

    public static RequestContextProto parseFrom(byte[] bytes) {
        return new RequestContextProto(bytes);
    }

    /** Null when absent; case 25 turns that into NullPointerException. */
    public String getCallingPackage() {
        return string(1);
    }

    public int getSdkVersion() {
        return (int) varint(2);
    }

    public String getPermissionToken() {
        // Null when field 3 is absent, where a generated getter returns the default value.
        return string(3);
    }

    public boolean getInForeground() {
        return varint(4) != 0;
    }
}
