/*
 * Singleton one-argument function that reads its argument as a Number, drops the value and returns
 * Unit, so the brightness results are ignored.
 */
package app.camera;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreDoubleCallback extends Lambda implements Function1 {
    public static final IgnoreDoubleCallback INSTANCE;

    static {
        INSTANCE = new IgnoreDoubleCallback();
    }

    public IgnoreDoubleCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ((Number) o).doubleValue();
        return kotlin.Unit.INSTANCE;
    }
}
