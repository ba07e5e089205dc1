package app.info.dao;

import app.lock.callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the callback the rows whose lock flag is the given one (queryByIsLock): the apps a cover can go on.
 */
public final class ReturnCamouflageTask implements Runnable {
    public final boolean camouflage;
    public final ResultCallback callBack;
    public final AppInfoRepository viewModel;

    public ReturnCamouflageTask(ResultCallback resultCallback, AppInfoRepository appInfoRepository, boolean z) {
        this.callBack = resultCallback;
        this.viewModel = appInfoRepository;
        this.camouflage = z;
    }

    @Override
    public final void run() {
        ResultCallback resultCallback = this.callBack;
        AppInfoRepository viewModel = this.viewModel;
        boolean z = this.camouflage;
        Intrinsics.checkNotNullParameter(resultCallback, "$callBack");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The result is delivered on the thread running this task, so a UI caller must switch
        // threads itself.
        resultCallback.onResult(viewModel.dao.queryByIsLock(z));
    }
}
