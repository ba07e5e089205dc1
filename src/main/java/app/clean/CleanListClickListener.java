/*
 * Click handler that passes the junk list, the total size and the "from" value on to
 * CleanActivity, then closes the list screen.
 */
package app.clean;

import android.os.Bundle;
import android.view.View;

import com.seldenix.applock.ui.clean.CleanActivity;
import com.seldenix.applock.ui.clean.CleanListActivity;

import app.ScanState;

public final class CleanListClickListener implements View.OnClickListener {
    public final CleanListActivity activity;

    public CleanListClickListener(CleanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CleanListActivity activity = this.activity;
        // Assigning the field shares the same list object, with its selection flags, through
        // ScanState.
        ScanState.junkBeans = activity.junkList;
        Bundle bundle = new Bundle();
        bundle.putString("from", activity.from);
        bundle.putDouble("size", activity.getTotalSize());
        activity.openActivity(CleanActivity.class, bundle);
        // Finishing the list screen means Back from CleanActivity does not return to it.
        activity.finish();
    }

}
