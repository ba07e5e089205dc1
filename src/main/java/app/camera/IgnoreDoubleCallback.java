package app.camera;

import h.r.a.l;
import h.r.b.k;

/**
 * Shared listener that takes the brightness value and ignores it.
 */
public final class IgnoreDoubleCallback extends k implements l {
    public static final IgnoreDoubleCallback INSTANCE;

    static {
        INSTANCE = new IgnoreDoubleCallback();
    }

    public IgnoreDoubleCallback() {
        super(1);
    }

    @Override
    public Object d(Object o) {
        ((Number) o).doubleValue();
        return h.l.a;
    }
}
