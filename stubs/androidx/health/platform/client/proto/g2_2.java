/* Stand-in for a generated health client message that no registry serves; its fields stay as read. */
package androidx.health.platform.client.proto;

public final class g2_2 extends Message {
    private g2_2(byte[] bytes) {
        super(bytes);
    }

    public static g2_2 u(byte[] bytes) {
        return new g2_2(bytes);
    }
}
