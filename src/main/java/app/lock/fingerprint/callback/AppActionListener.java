package app.lock.fingerprint.callback;

/**
 * Reports whether a package was chosen or the choice was cancelled.
 */
public interface AppActionListener {
    public void onPackageSelected(String packageName);
    void onCancel();
}
