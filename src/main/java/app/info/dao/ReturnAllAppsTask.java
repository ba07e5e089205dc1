/*
 * Reads every app row on the thread that runs the task and passes the whole list to the callback.
 */
package app.info.dao;

import app.lock.callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnAllAppsTask implements Runnable {
    public final ResultCallback callBack;
    public final AppInfoRepository viewModel;

    public ReturnAllAppsTask(ResultCallback resultCallback, AppInfoRepository appInfoRepository) {
        this.callBack = resultCallback;
        this.viewModel = appInfoRepository;
    }

    @Override
    public final void run() {
        ResultCallback resultCallback = this.callBack;
        AppInfoRepository viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(resultCallback, "$back");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The callback runs on that same thread, directly after the query returns.
        resultCallback.onResult(viewModel.dao.queryAll());
    }
}
