/*
 * Dialog that runs a fingerprint scan with FingerprintManager while it is in the foreground.
 * onCreate fetches the manager, and onCreateView binds the title, the cancel label and the error
 * line. Each onResume starts a fresh authenticate call with a new CancellationSignal and a
 * FingerprintAuthCallback that writes back into this fragment. onPause and the cancel button
 * cancel that signal through resetResources and set isCancelled, so later error events are
 * ignored. The caller sets titleText, cancelText, cipher and callback directly on the public
 * fields before showing the dialog.
 */
package app.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.seldenix.applock.R;

import javax.crypto.Cipher;

public class FingerprintDialogFragment extends DialogFragment {

    public DialogCallback callback;
    /**
     * True once this fragment has cancelled the running scan; set back to false when onResume
     * starts a new scan.
     */
    public boolean isCancelled;
    public FingerprintManager fingerprintManager;
    public CancellationSignal cancellationSignal;
    /**
     * Wrapped in a new CryptoObject on every resume, so changing it takes effect on the next scan.
     */
    public Cipher cipher;
    public TextView errorText;
    public String titleText;
    public String cancelText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FingerprintManager fp =getContext().getSystemService(FingerprintManager.class);
        fingerprintManager =fp;
        this.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_fingerprint, container, false);
        this.errorText = (TextView) v.findViewById(R.id.error_msg);

        TextView cancel = (TextView) v.findViewById(R.id.cancel);
        cancel.setText(this.cancelText);  //label of the cancel button
        cancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FingerprintDialogFragment.this.dismiss();
                // Cancels the scan right away and sets isCancelled, so the callback ignores the
                // cancellation error that follows.
                FingerprintDialogFragment.this.resetResources();
            }
        });

        TextView title = (TextView) v.findViewById(R.id.tv_title);
        title.setText(this.titleText);
        return v;
    }

    /**
     * Cancels a running authentication when the dialog is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        resetResources();
    }

    @Override
    public void onResume() {
        super.onResume();
        Cipher cipher =this.cipher;

        // Starting the authentication
        isCancelled = false;
        // A new signal is needed per scan because a cancelled one cannot be reused.
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher),
                cancellationSignal, 0, new FingerprintAuthCallback(this), null);

    }
    public static abstract interface DialogCallback {

    }
    private final void resetResources() {
        // The null check turns a second call into a no-op, for example the cancel button followed
        // by onPause.
        if (this.cancellationSignal != null) {
            this.cancellationSignal.cancel();
            this.cancellationSignal = null;
            this.isCancelled = true;
        }
    }
}
