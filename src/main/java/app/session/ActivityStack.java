/*
 * Keeps activities in a stack so they can be finished together. finishAll finishes each non-null
 * entry and then empties the stack. Holder holds the one shared instance.
 */
package app.session;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    public Stack<Activity> activities = new Stack<>();

    public ActivityStack(){

    }

    public synchronized void finishAll(){
        for (Activity activity : this.activities) {
            if (activity != null) {
                activity.finish();
            }
        }
        this.activities.clear();
    }

    public static final class Holder {
        public static ActivityStack instance = new ActivityStack();
    }
}
