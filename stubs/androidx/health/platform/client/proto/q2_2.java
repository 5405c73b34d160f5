/* Stand-in for a generated health client message that no registry serves: field 1 holds a y0_2. */
package androidx.health.platform.client.proto;

public final class q2_2 extends Message {
    private q2_2(byte[] bytes) {
        super(bytes);
    }

    public q2_2(y0_2 data) {
        super(data);
    }

    public static q2_2 s(byte[] bytes) {
        return new q2_2(bytes);
    }

    /** Null when field 1 is absent. */
    public y0_2 q() {
        return data();
    }
}
