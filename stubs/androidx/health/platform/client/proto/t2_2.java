/* Stand-in for a generated health client message that no registry serves: field 1 holds a y0_2. */
package androidx.health.platform.client.proto;

public final class t2_2 extends Message {
    private t2_2(byte[] bytes) {
        super(bytes);
    }

    public t2_2(y0_2 data) {
        super(data);
    }

    public static t2_2 s(byte[] bytes) {
        return new t2_2(bytes);
    }

    /** Null when field 1 is absent. */
    public y0_2 q() {
        return data();
    }
}
