/*
 * Writes the given bean back to its stored row as it is, with no lookup first and no callback
 * afterward.
 */
package app.info.dao;

import com.seldenix.applock.bean.AppInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAppInfoTask implements Runnable {
    public final AppInfoBean appInfoBean;
    public final AppInfoRepository viewModel;

    public UpdateAppInfoTask(AppInfoRepository appInfoRepository, AppInfoBean appInfoBean) {
        this.viewModel = appInfoRepository;
        this.appInfoBean = appInfoBean;
    }

    @Override
    public final void run() {
        AppInfoRepository viewModel = this.viewModel;
        AppInfoBean appInfoBean = this.appInfoBean;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(appInfoBean, "$appInfoBean");
        // The whole bean is passed to update, so the caller must have filled in every field it
        // wants to keep.
        viewModel.dao.update(appInfoBean);
    }
}
