/*
 * Looks up one app row by package name and hands it to the callback. When no row exists it passes
 * a placeholder bean instead, so the callback gets a non-null bean in both cases.
 */
package app.info.dao;

import com.seldenix.applock.bean.AppInfoBean;

import app.lock.callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class FindAppInfoTask implements Runnable {
    public final ResultCallback callBack;
    public final String packageName;
    public final AppInfoRepository viewModel;

    public FindAppInfoTask(AppInfoRepository appInfoRepository, String str, ResultCallback resultCallback) {
        this.viewModel = appInfoRepository;
        this.packageName = str;
        this.callBack = resultCallback;
    }

    @Override
    public final void run() {
        AppInfoRepository viewModel = this.viewModel;
        String str = this.packageName;
        ResultCallback resultCallback = this.callBack;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(str, "$packageName");
        Intrinsics.checkNotNullParameter(resultCallback, "$callBack");
        // Null means no stored row has this package name.
        AppInfoBean queryByPkName = viewModel.dao.queryByPkName(str);
        // A caller can tell the placeholder from a real row only by its fields, such as its empty
        // package name.
        if (queryByPkName != null) {
            resultCallback.onResult(queryByPkName);
        } else {
            // Unknown package: hand back an empty placeholder bean
            resultCallback.onResult(new AppInfoBean("", "", false, true, new byte[10], false, false));
        }
    }
}
