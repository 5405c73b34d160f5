/* Stand-in for a generated health client message that no registry serves; its fields stay as read. */
package androidx.health.platform.client.proto;

public final class a2_2 extends Message {
    private a2_2(byte[] bytes) {
        super(bytes);
    }

    public static a2_2 s(byte[] bytes) {
        return new a2_2(bytes);
    }
}
