/* Stand-in for the health client's generated data message, which no registry serves; its fields stay as read. */
package androidx.health.platform.client.proto;

public final class y0_2 extends Message {
    public y0_2(byte[] bytes) {
        super(bytes);
    }
}
