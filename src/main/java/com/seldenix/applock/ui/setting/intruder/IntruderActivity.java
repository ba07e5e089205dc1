/*
 * Shows the photo files stored in an app-named folder under the first external media directory, or
 * in internal storage, as a list with the newest first. Tapping a row opens the file in an
 * ImagePop. A toolbar button switches between normal mode and selection mode, tracked by
 * isEditIcon. In selection mode the row select icons toggle each PhotoBean, the same button
 * selects or deselects all, and the right button deletes the selected files from disk. The static
 * CleanState flags are shared state: isCleaning is set while in selection mode, and isScanning
 * records whether every photo is selected.
 */
package com.seldenix.applock.ui.setting.intruder;

import android.util.Log;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;
import com.seldenix.applock.bean.PhotoBean;
import com.seldenix.applock.ui.unlock.pop.ImagePop;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;

import app.adapter.PhotoAdapter;
import app.ui.binding.RecyclerPageBinding;
import app.util.CleanState;
import app.util.ToastUtils;
import kotlin.collections.ArraysKt;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class IntruderActivity extends BaseActivity<RecyclerPageBinding> {
    /**
     * Adapter positions are used directly as indexes into this list, so it must hold the same
     * items, in the same order, as the adapter's list.
     */
    final private ArrayList<PhotoBean> listPhoto = new ArrayList<>();

    private final PhotoAdapter adapter = new PhotoAdapter(R.layout.item_photo_layout);

    /**
     * When true, the screen is in normal mode: back finishes and the right button opens settings.
     * When false, it is in selection mode.
     */
    private boolean isEditIcon = true;

    /**
     * Builds a new list of the selected beans in display order. It is empty when nothing is
     * selected, so its size can be compared with listPhoto to detect "all selected".
     */
    private final List<PhotoBean> getNeedDeletePhoto() {
        List<PhotoBean> list = new ArrayList<>();
        for (PhotoBean photoBean : this.listPhoto) {
            boolean isSelect = photoBean.isSelect();
            if (isSelect) {
                list.add(photoBean);
            }
        }
        return list;
    }

    private final File getPhotoDirectory() {
        File[] externalMediaDirs = getExternalMediaDirs();

        // firstOrNull receives every external media dir and its result may be null, in which case internal
        // storage is used.
        File mediaDir = ArraysKt.firstOrNull(externalMediaDirs);
        if (mediaDir != null) {
            mediaDir = new File(mediaDir, getResources().getString(R.string.app_name));
            // mkdirs also returns false when the folder already exists, so success is judged below
            // by exists() rather than by this return value.
            mediaDir.mkdirs();
        }

        // Fall back to internal storage when no usable media directory exists
        File dir = (mediaDir == null || !mediaDir.exists()) ? getFilesDir() : mediaDir;
        return dir;
    }

    @Override
    public void initData() {
        File mediaDir = getPhotoDirectory();

        // If the folder is not a directory, the list stays empty and the adapter's empty view
        // shows, but the click listeners below are still set.
        if (mediaDir.isDirectory()) {
            File[] listFile = mediaDir.listFiles();
            java.util.Arrays.sort(listFile, (a, b) -> Long.compare(b.lastModified(), a.lastModified())); // newest first
            for (File file : listFile) {
                String fileName = file.getName();
                // Names are split on every "~" with no limit. For example, "x~y" gives time "x"
                // and date "y", while "abc" (one part) or "a~b~c" (three parts) leave both strings
                // empty.
                List<String> sl = StringsKt.split(fileName, new String[]{"~"}, false, 0);
                String date = "";
                String time = "";
                if (sl.size() == 2) {
                    time = sl.get(0);
                    date = sl.get(1);
                }

                String name = file.getName();

                // Every photo starts unselected, matching isScanning being reset to false in
                // initView.
                PhotoBean photoBean = new PhotoBean(
                        name, file, date, time, false
                );
                listPhoto.add(photoBean);
                Log.e("aaa", "initView: 文件名称 " + file.getName());
                Log.e("aaa", "initView: 文件路径 " + file.getPath());
            }

            adapter.setList(listPhoto);
            adapter.notifyDataSetChanged();
        }
        adapter.setOnItemClickListener(
                (adapter1, view, position) -> {
                    BasePopupView basePopupView = new ImagePop(IntruderActivity.this, listPhoto.get(position).getFile());
                    new XPopup.Builder(IntruderActivity.this).asCustom(basePopupView).show();
                }
        );

        // Only taps on the ivSelect child reach the child click listener below; taps elsewhere on
        // the row open the preview.
        adapter.addChildClickViewIds(R.id.ivSelect);

        adapter.setOnItemChildClickListener((adapter1, view, i) -> {
            PhotoBean photoBean = listPhoto.get(i);

            photoBean.setSelect(!photoBean.isSelect());

            List<PhotoBean> selectedList = getNeedDeletePhoto();
            // isScanning is true only when every photo is selected. For example, with 3 photos and
            // 3 selected it is true; with 2 of 3 selected it is false. That makes the next
            // select-all tap either clear everything or select everything.
            CleanState.isScanning = selectedList.size() == listPhoto.size();
            // If any photo is selected, the delete icon switches to its active form, and the
            // select-all icon shows its "all" form only when the selection is complete. If nothing
            // is selected, both icons go back to their plain forms.
            if (!selectedList.isEmpty()) {
                ((RecyclerPageBinding) this.mBinding).commLayout.getIvRight().setImageResource(
                        R.mipmap.icon_delete2
                );
                if (selectedList.size() == listPhoto.size()) {
                    ((RecyclerPageBinding) this.mBinding).commLayout.getIvRightLeft().setImageResource(
                            R.mipmap.icon_select_all
                    );
                } else {
                    ((RecyclerPageBinding) mBinding).commLayout.getIvRightLeft().setImageResource(
                            R.mipmap.icon_all_select
                    );
                }
            } else {
                ((RecyclerPageBinding) mBinding).commLayout.getIvRight().setImageResource(
                        R.mipmap.icon_delete
                );
                ((RecyclerPageBinding) mBinding).commLayout.getIvRightLeft().setImageResource(
                        R.mipmap.icon_all_select
                );
            }
            // A full refresh redraws every row's select state, not just the tapped one.
            adapter1.notifyDataSetChanged();
        });
    }


    @Override
    public void initView() {
        // The flag is static and outlives other screens, so it is reset on entry, before any
        // selection exists.
        CleanState.isScanning = false;

        RecyclerView recyclerView = ((RecyclerPageBinding) mBinding).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        adapter.setEmptyView(
                LayoutInflater.from(IntruderActivity.this).inflate(R.layout.empty_layout, null)
        );

        ((RecyclerPageBinding) mBinding).commLayout.setBackClick(
                (v) -> {
                    // In selection mode, back leaves selection mode and restores the normal icons
                    // instead of closing the screen.
                    if (isEditIcon) {
                        finish();
                    } else {

                        isEditIcon = true;
                        CleanState.isCleaning = false;
                        adapter.notifyDataSetChanged();

                        ((RecyclerPageBinding) mBinding).commLayout.getIvBack().setImageResource(
                                R.mipmap.white_back
                        );
                        ((RecyclerPageBinding) mBinding).commLayout.getIvRightLeft().setImageResource(
                                R.mipmap.edit
                        );
                        ((RecyclerPageBinding) mBinding).commLayout.getIvRight().setImageResource(
                                R.mipmap.setting
                        );
                    }
                }
        );
        ((RecyclerPageBinding) mBinding).commLayout.setRightClick(
                (v) -> {
                    // The same button opens intruder settings in normal mode and deletes the
                    // selected photos in selection mode.
                    if (isEditIcon) {
                        openActivity(IntruderSettingActivity.class);
                    } else {
                        List<PhotoBean> needDeletePhoto = getNeedDeletePhoto();
                        for (PhotoBean photoBean : needDeletePhoto) {
                            // A bean leaves the list only if its file was actually deleted. Each
                            // failure keeps its row and shows its own toast; for example, 3
                            // selected with 1 failure gives 2 rows removed and one toast.
                            boolean deleted = photoBean.getFile().delete();
                            if (deleted) {
                                listPhoto.remove(photoBean);
                            } else {
                                ToastUtils.showToast(getString(R.string.fail_to_delete));
                            }
                        }
                        adapter.setList(listPhoto); // the adapter holds a copy of the list
                        adapter.notifyDataSetChanged();
                    }
                }
        );
        ((RecyclerPageBinding) mBinding).commLayout.setRightLeftClick(
                (v) -> {
                    // In normal mode this enters selection mode. In selection mode it toggles
                    // select-all, based on isScanning.
                    if (isEditIcon) {
                        ((RecyclerPageBinding) mBinding).commLayout.getIvRightLeft().setImageResource(
                                R.mipmap.icon_all_select
                        );
                        ((RecyclerPageBinding) mBinding).commLayout.getIvRight().setImageResource(
                                R.mipmap.icon_delete
                        );
                        ((RecyclerPageBinding) mBinding).commLayout.getIvBack().setImageResource(
                                R.mipmap.icon_x
                        );

                        isEditIcon = false;
                        CleanState.isCleaning = true;
                        adapter.notifyDataSetChanged();
                    } else {

                        // The icons are chosen from the value before the flip below. If everything
                        // was selected, the screen shows the plain icons that match a cleared
                        // selection; otherwise it shows the active ones.
                        if (CleanState.isScanning) {
                            ((RecyclerPageBinding) mBinding).commLayout.getIvRightLeft().setImageResource(
                                    R.mipmap.icon_all_select
                            );
                            ((RecyclerPageBinding) mBinding).commLayout.getIvRight().setImageResource(
                                    R.mipmap.icon_delete
                            );
                        } else {
                            ((RecyclerPageBinding) mBinding).commLayout.getIvRightLeft().setImageResource(
                                    R.mipmap.icon_select_all
                            );
                            ((RecyclerPageBinding) mBinding).commLayout.getIvRight().setImageResource(
                                    R.mipmap.icon_delete2
                            );
                        }

                        for (PhotoBean photoBean : listPhoto) {
                            photoBean.setSelect(!CleanState.isScanning);
                        }
                        CleanState.isScanning = !CleanState.isScanning;

                        adapter.notifyDataSetChanged();
                    }
                }
        );
    }

    @Override
    public RecyclerPageBinding getViewBinding() {
        RecyclerPageBinding inflate = RecyclerPageBinding.inflate(getLayoutInflater());
        return inflate;
    }
}
