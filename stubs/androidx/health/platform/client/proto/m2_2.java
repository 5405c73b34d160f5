/* Stand-in for a generated health client message that no registry serves; its fields stay as read. */
package androidx.health.platform.client.proto;

public final class m2_2 extends Message {
    private m2_2(byte[] bytes) {
        super(bytes);
    }

    public static m2_2 w(byte[] bytes) {
        return new m2_2(bytes);
    }
}
