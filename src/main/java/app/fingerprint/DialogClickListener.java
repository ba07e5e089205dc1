/*
 * Shared do-nothing dialog click handler: a button given this instance runs no code of its own
 * when pressed.
 */
package app.fingerprint;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public static final DialogClickListener INSTANCE = new DialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
