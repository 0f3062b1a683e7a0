/*
 * No-op callable whose a() just returns l7_2.a; its single INSTANCE is pingUrl's completion
 * callback.
 */
package ad.network;

public final class EmptyCallback extends rj.a1_2 implements v7_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0, 2);
    }

    @Override
    public final Object a() {
        return l7_2.a;
    }
}
