/*
 * Holds int identifiers for six drawable entries, rising with name order from 2131558400 to
 * 2131558544.
 */
package app.res;

public final class Drawables {
    private Drawables() {
    }

    public static final int back = 2131558400;
    public static final int comment = 2131558425;
    public static final int home_more = 2131558456;
    public static final int star_default = 2131558523;
    public static final int star_selected = 2131558524;
    public static final int white_back = 2131558544;
}
