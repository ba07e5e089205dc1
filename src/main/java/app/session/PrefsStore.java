package app.session;

/** The preference store under the name some callers import. */
public final class PrefsStore {
    /**
     * The same object as PrefsHelper.Holder.PrefsStore, so both names share one state.
     */
    public static final PrefsHelper INSTANCE = PrefsHelper.Holder.PrefsStore;
}
