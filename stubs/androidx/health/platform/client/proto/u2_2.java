/* Stand-in for a generated health client message that no registry serves; its fields stay as read. */
package androidx.health.platform.client.proto;

public final class u2_2 extends Message {
    private u2_2(byte[] bytes) {
        super(bytes);
    }

    public static u2_2 r(byte[] bytes) {
        return new u2_2(bytes);
    }
}
