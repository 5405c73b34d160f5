/* Stand-in for a generated health client message that no registry serves; its fields stay as read. */
package androidx.health.platform.client.proto;

public final class r2 extends Message {
    private r2(byte[] bytes) {
        super(bytes);
    }

    public static r2 q(byte[] bytes) {
        return new r2(bytes);
    }
}
