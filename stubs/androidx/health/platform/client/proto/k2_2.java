/* Stand-in for a generated health client message that no registry serves; its fields stay as read. */
package androidx.health.platform.client.proto;

public final class k2_2 extends Message {
    private k2_2(byte[] bytes) {
        super(bytes);
    }

    public static k2_2 s(byte[] bytes) {
        return new k2_2(bytes);
    }
}
