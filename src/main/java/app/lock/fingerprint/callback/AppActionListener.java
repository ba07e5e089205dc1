package app.lock.fingerprint.callback;

/**
 * Reports a password typed in full on the keyboard, or a digit deleted (onCancel).
 */
public interface AppActionListener {
    public void onPasswordEntered(String password);
    void onCancel();
}
