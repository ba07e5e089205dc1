/*
 * Holds three fixed int resource ids as constants, in a class that cannot be instantiated.
 */
package app.ui.res;

public final class ResourceIds {

    public static final int comment = 2131558425;

    public static final int star_default = 2131558523;

    public static final int star_selected = 2131558524;

    private  ResourceIds() {}
}
