/*
 * Hand-written view binding: inflate builds the layout and the private constructor resolves each
 * view by id once, so the settings screen reads fields instead of calling findViewById. getRoot
 * returns the inflated LinearLayout for setContentView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.seldenix.applock.R;

/** Lock settings screen (activity_setting): the three unlock styles with their marks, the three relock rules and the relock delay. */
public final class ActivitySettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivGesture;
    public final ImageView ivGestureSelect;
    public final ImageView ivNumber;
    public final ImageView ivNumberSelect;
    public final ImageView ivFingerprint;
    public final ImageView ivFingerprintSelect;
    public final ImageView ivUnLockType1;
    public final ImageView ivUnLockType2;
    public final ImageView ivUnLockType3;
    public final TextView tvUnLockTime;

    private ActivitySettingBinding(View root) {
        // The root of activity_setting must be a LinearLayout or this cast throws
        // ClassCastException.
        rootView = (LinearLayout) root;
        // An id missing from the layout leaves its field null rather than failing here.
        ivGesture = root.findViewById(R.id.ivGesture);
        ivGestureSelect = root.findViewById(R.id.ivGestureSelect);
        ivNumber = root.findViewById(R.id.ivNumber);
        ivNumberSelect = root.findViewById(R.id.ivNumberSelect);
        ivFingerprint = root.findViewById(R.id.ivFingerprint);
        ivFingerprintSelect = root.findViewById(R.id.ivFingerprintSelect);
        ivUnLockType1 = root.findViewById(R.id.ivUnLockType1);
        ivUnLockType2 = root.findViewById(R.id.ivUnLockType2);
        ivUnLockType3 = root.findViewById(R.id.ivUnLockType3);
        tvUnLockTime = root.findViewById(R.id.tvUnLockTime);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout detached, for the caller to
        // place.
        return new ActivitySettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
