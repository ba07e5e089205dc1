package app;

import com.seldenix.applock.R;

/** The styleable arrays the lock widgets read their attributes with (declared in values/attrs_applock.xml). */
public final class AttrStyleable {
    /**
     * These alias the generated styleable arrays, so attribute indexes follow the generated order.
     */
    public static final int[] pawwordView = R.styleable.pawwordView;
    public static final int[] keyBrond = R.styleable.keyBrond;
    public static final int[] DashBoardView = R.styleable.DashBoardView;
}
