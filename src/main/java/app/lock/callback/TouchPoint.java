/*
 * Mutable, serializable point holding x and y coordinates plus a touched flag that starts out
 * false.
 */
package app.lock.callback;

import java.io.Serializable;

public final class TouchPoint implements Serializable {
    public float x;
    public float y;
    public boolean touched;
    public TouchPoint(float x, float y,int i) {
        this.x = x;
        this.y = y;
    }
}
