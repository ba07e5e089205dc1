/*
 * Opens the finish screen with finishType "clean" and the activity's "from" value, then closes the
 * clean screen.
 */
package app.clean;

import android.os.Bundle;

import com.seldenix.applock.ui.clean.CleanActivity;
import com.seldenix.applock.ui.finish.FinishActivity;

import app.util.Utils;

public final class OpenFinishActivity implements Runnable {
    public final CleanActivity activity;

    public OpenFinishActivity(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CleanActivity activity = this.activity;
        Bundle bundle = Utils.createBundle("finishType", "clean");
        bundle.putString("from", activity.from);
        activity.openActivity(FinishActivity.class, bundle);
        // Closing the clean screen means Back from the finish screen does not return to it.
        activity.finish();
    }

}
