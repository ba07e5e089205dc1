/*
 * Shows scanned junk as an expandable list of groups and passes the chosen items on to
 * CleanActivity. Depending on the type extra, it either reuses the groups kept in CleanState or
 * gets storage access and runs a fresh scan. During a scan, InstalledAppsCallback adds the cache
 * group and scanJunk adds the APK group. A selection callback given to JunkExpandableAdapter runs
 * when the user toggles items and recomputes the selected byte total, the per-category selection
 * lists and each group's size and checked state. The clean button passes the groups through
 * ScanState and the total as a bundle extra, then closes this screen.
 */
package com.seldenix.applock.ui.clean

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.widget.ExpandableListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.JunkExpandableAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.Permission
import app.session.PrefsHelper.Companion as PrefsHelper
import app.ui.binding.ExpandableBinding
import app.util.CleanState
import app.util.StorageUtils
import app.utils.AppUtils
import com.akin.ali.base.view.BaseActivity
import com.akin.ali.base.view.CommTitleView
import com.seldenix.applock.R
import com.seldenix.applock.bean.CacheInfo
import com.seldenix.applock.bean.JunkBean
import com.seldenix.applock.bean.ScanAppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ScanState
import java.util.ArrayList

class CleanListActivity : BaseActivity<ExpandableBinding>() {
    /**
     * Groups shown in the list. InstalledAppsCallback appends to it from outside the activity, and
     * showKeptJunkList replaces it with the list kept in CleanState.
     */
    @JvmField var junkList = mutableListOf<JunkBean>()
    /**
     * Passed on unchanged to CleanActivity under the same "from" key.
     */
    @JvmField var from = ""
    /**
     * Read from the "type" extra. A value of 1 reuses the kept groups instead of scanning; any
     * other value starts a scan.
     */
    private var type = 0
    /**
     * Rebuilds the screen from the groups of an earlier scan without scanning again. The adapter,
     * selection callback and button handler here match the ones scanJunk installs once a scan
     * finishes.
     */
    fun showKeptJunkList() {
        junkList = CleanState.junkList
        mBinding.progress.setVisibility(View.GONE)
        expandListViewAdapter = JunkExpandableAdapter(
            junkList,
            this,
            {
                // Selection callback. Each run starts from zero and from fresh lists, so the
                // result depends only on the current checked states and never accumulates across
                // toggles.
                totalSize = 0
                appList = ArrayList()
                apkList = ArrayList()
                memoryList = ArrayList()
                for (junkBean in junkList) {
                    // In the cache group, a fully checked app counts its whole memorySize.
                    // Otherwise only its checked cache entries count, and they are wrapped in a
                    // copy with memorySize 0 and status false. For an unchecked app with checked
                    // entries of 5 and 7 bytes and an unchecked one of 3, the total grows by 12
                    // and the copy holds the two checked entries.
                    if (junkBean.name == getString(R.string.cache_garbage)) {
                        // This local list shadows the appList field, and its items are copied into
                        // the field after the loop.
                        val appList = ArrayList<ScanAppInfo>()
                        for (info in junkBean.appList) {
                            if (info.status) {
                                totalSize += info.memorySize
                                appList.add(info)
                            } else {
                                val childList = ArrayList<CacheInfo>()
                                for (childInfo in info.child) {
                                    if (childInfo.status) {
                                        totalSize += childInfo.size
                                        childList.add(childInfo)
                                    }
                                }
                                if (childList.isNotEmpty()) {
                                    val newInfo = ScanAppInfo(info.icon, info.appName, 0, info.path, false, childList)
                                    appList.add(newInfo)
                                }
                            }
                        }
                        this.appList.addAll(appList)
                    } else if (junkBean.name == getString(R.string.useless_apk)) {
                        // Only checked APK entries are counted and collected. An exception here is
                        // logged, and the remaining groups are still processed.
                        try {
                            val appList = ArrayList<ScanAppInfo>()
                            for (info in junkBean.appList) {
                                if (info.status) {
                                    totalSize += info.memorySize
                                    appList.add(info)
                                }
                            }
                            apkList.addAll(appList)
                        } catch (e: Exception) {
                            Log.e("aa", "Exception:$e ")
                        }
                    } else if (junkBean.name == getString(R.string.memory_garbage)) {
                        val appList = ArrayList<ScanAppInfo>()
                        for (info in junkBean.appList) {
                            if (info.status) {
                                totalSize += info.memorySize
                                appList.add(info)
                            }
                        }
                        memoryList.addAll(appList)
                    }
                }
                // A group shows as checked only when every item in it is checked. An empty group
                // stays checked because the inner loop never runs.
                var isSelectAll = true
                for (junkBean in junkList) {
                    var size: Long = 0
                    isSelectAll = true
                    for (info in junkBean.appList) {
                        size += info.memorySize
                        if (!info.status) {
                            isSelectAll = false
                        }
                    }
                    // The group size adds up all its item sizes, whatever the selection. For items of
                    // 10 and 20, the size is 30.
                    junkBean.size = size.toDouble()
                    junkBean.status = isSelectAll
                }
                // Redraws the group headers with the new sizes and checked states.
                expandListViewAdapter.notifyDataSetChanged()
                // The selected byte total is stored in junkSize.
                CleanState.junkSize = totalSize
                // Only the cache selection is handed to CleanState, because the local list is out
                // of scope here and this is the field. The APK and memory selections stay in this
                // activity's fields.
                CleanState.setScanResults(appList)
                mBinding.tvClean.setText(getString(R.string.clean_up) + " " + AppUtils.formatSize(totalSize))
            })
        mBinding.expandableList.setAdapter(expandListViewAdapter)
        // Groups 0 and 1 are always opened. A third group is opened only when the list holds
        // exactly three groups.
        mBinding.expandableList.expandGroup(0)
        mBinding.expandableList.expandGroup(1)
        if (junkList.size == 3) {
            mBinding.expandableList.expandGroup(2)
        }
        // The groups travel through ScanState.junkBeans, while the selected total goes into the
        // bundle as a Double. Calling finish removes this screen, so leaving CleanActivity does
        // not return here.
        mBinding.tvClean.setOnClickListener(View.OnClickListener {
            ScanState.junkBeans = junkList
            val bundles = Bundle()
            bundles.putString("from", from)
            bundles.putDouble("size", totalSize.toDouble())
            openActivity(CleanActivity::class.java, bundles)
            finish()
        })
    }

    /**
     * Per-category selections, rebuilt on every run of the selection callback. A scan assigns them
     * fresh in initView; on the kept-list path only the callback assigns them.
     */
    lateinit var appList: MutableList<ScanAppInfo>
    lateinit var apkList: MutableList<ScanAppInfo>
    lateinit var memoryList: MutableList<ScanAppInfo>
    /**
     * Selected bytes summed by the latest run of the selection callback and sent to CleanActivity.
     */
    var totalSize: Long = 0
    /**
     * Created only once the data is ready, either the kept list or a finished scan. The selection
     * callback uses it to refresh itself.
     */
    lateinit var expandListViewAdapter: JunkExpandableAdapter

    /**
     * With no bundle, from stays empty and type stays 0, so a scan is run.
     */
    override fun initParms(parms: Bundle?) {
        super.initParms(parms)
        if (parms != null) {
            from = parms.getString("from", "")
            type = parms.getInt("type", 0)
        }
    }

    /**
     * Clears CleanState.isRunning, then either shows the kept groups (type 1) or gets storage
     * access and scans.
     */
    override fun initView() {
        CleanState.isRunning = false
        if (type == 1) {
            showKeptJunkList()
        } else {
            appList = ArrayList()
            apkList = ArrayList()
            memoryList = ArrayList()
            // On API 30 and above, access comes from a document-tree grant for the fixed tree URI.
            // Below that, the storage permission group is requested instead.
            if (Build.VERSION.SDK_INT >= 30) {
                val rootUri = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"

                //检测当前app是否已经获取对应的权限
                var rightUri = false
                // A match needs a read grant whose URI string equals rootUri exactly. A grant on
                // any other tree does not count.
                for (persistedUri in this.contentResolver.persistedUriPermissions) {
                    if (persistedUri.isReadPermission && persistedUri.uri.toString() == rootUri) {
                        rightUri = true
                        break
                    }
                }

                // Without the grant, the system folder picker opens. The scan then starts from
                // onActivityResult with request code 1002, not here.
                if (!rightUri) {
                    val initialUri: Uri =
                        Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")
                    val rootUri: Uri =
                        Uri.parse(
                            StorageUtils.toDocumentId(Environment.getExternalStorageDirectory().path) +
                                    "/document/primary%3A" +
                                    Environment.getExternalStorageDirectory().path
                                        .replace("/storage/emulated/0/", "").replace("/", "%2F")
                        )
                    // EXTRA_INITIAL_URI takes a document URI, so the tree URI is turned into the
                    // URI of the tree's own root document.
                    val initUri: Uri =
                        DocumentsContract.buildDocumentUriUsingTree(
                            initialUri,
                            DocumentsContract.getTreeDocumentId(initialUri)
                        )
                    val intent =
                        Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    // Asks for persistable, prefix-wide read and write access, so onActivityResult
                    // can keep the grant with takePersistableUriPermission.
                    intent.setFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                    )
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initUri)
                    startActivityForResult(intent, 1002)
                } else {

                    scanJunk()
                }
            } else {
                // Below API 30, XXPermissions requests the storage group, and onGranted starts the
                // scan whatever the value of all.
                val pb =
                    XXPermissions(this).permission(arrayOf(Permission.Group.STORAGE))
                pb.request(
                    object : OnPermissionCallback {
                        override fun onGranted(permissionList: List<String>, all: Boolean) {
                            scanJunk()
                        }

                        // On denial the scan still runs when never is true. Otherwise nothing is
                        // scanned and the list stays empty.
                        override fun onDenied(permissionList: List<String>, never: Boolean) {
                            if (never) {
                                scanJunk()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Runs two jobs in parallel on the IO dispatcher: one scans installed-app caches, the other
     * finds APK files under external storage. The app job only fills scannedAppList through
     * InstalledAppsCallback, whose onScanFinished appends the cache group to junkList. The APK job
     * returns its group, which is appended after both jobs are awaited. The code after the awaits
     * runs on the lifecycle scope's main dispatcher, so it can touch views, and the jobs are
     * cancelled when the activity is destroyed.
     */
    private fun scanJunk() {
        val deferredAppCacheInfo = lifecycleScope.async {
            withContext(Dispatchers.IO) {
                val scannedAppList = mutableListOf<ScanAppInfo>()
                val pm = packageManager
                val installedPackages = pm.getInstalledPackages(0)

                // 在当前 Activity 中提供一个回调实例传递给 AppUtils.scanPackages()
                val callback = InstalledAppsCallback(
                    installedPackages = installedPackages,
                    activity = this@CleanListActivity,
                    manager = pm,
                    scanned = scannedAppList
                )
                AppUtils.scanPackages(callback, installedPackages, 4)
            }
        }
        val deferredApkCacheInfo = lifecycleScope.async {
            withContext(Dispatchers.IO) {
                val apkInfoList = AppUtils.findApkFiles(Environment.getExternalStorageDirectory().path, this@CleanListActivity)

                // The APK group starts checked, with size 0.0 until the selection callback
                // computes the real size.
                JunkBean(getString(R.string.useless_apk), apkInfoList, true, 0.0)
            }
        }
        lifecycleScope.launch {
            // The result is ignored. Awaiting only ensures scanPackages has returned before the
            // APK group is appended and the list is shown.
            deferredAppCacheInfo.await()
            val apkJunkBean = deferredApkCacheInfo.await()

            junkList.add(apkJunkBean)
            mBinding.progress.setVisibility(View.GONE)
            // Builds the same adapter, selection callback and button setup as showKeptJunkList,
            // now over the freshly filled junkList.
            expandListViewAdapter = JunkExpandableAdapter(
                junkList,
                this@CleanListActivity,
                {
                    totalSize = 0
                    appList = ArrayList()
                    apkList = ArrayList()
                    memoryList = ArrayList()
                    for (junkBean in junkList) {
                        if (junkBean.name == getString(R.string.cache_garbage)) {
                            val appList = ArrayList<ScanAppInfo>()
                            for (info in junkBean.appList) {
                                if (info.status) {
                                    totalSize += info.memorySize
                                    appList.add(info)
                                } else {
                                    val childList = ArrayList<CacheInfo>()
                                    for (childInfo in info.child) {
                                        if (childInfo.status) {
                                            totalSize += childInfo.size
                                            childList.add(childInfo)
                                        }
                                    }
                                    if (childList.isNotEmpty()) {
                                        val newInfo = ScanAppInfo(info.icon, info.appName, 0, info.path, false, childList)
                                        appList.add(newInfo)
                                    }
                                }
                            }
                            this@CleanListActivity.appList.addAll(appList)
                        } else if (junkBean.name == getString(R.string.useless_apk)) {
                            try {
                                val appList = ArrayList<ScanAppInfo>()
                                for (info in junkBean.appList) {
                                    if (info.status) {
                                        totalSize += info.memorySize
                                        appList.add(info)
                                    }
                                }
                                apkList.addAll(appList)
                            } catch (e: Exception) {
                                Log.e("aa", "Exception:$e ")
                            }
                        } else if (junkBean.name == getString(R.string.memory_garbage)) {
                            val appList = ArrayList<ScanAppInfo>()
                            for (info in junkBean.appList) {
                                if (info.status) {
                                    totalSize += info.memorySize
                                    appList.add(info)
                                }
                            }
                            memoryList.addAll(appList)
                        }
                    }
                    var isSelectAll = true
                    for (junkBean in junkList) {
                        var size: Long = 0
                        isSelectAll = true
                        for (info in junkBean.appList) {
                            size += info.memorySize
                            if (!info.status) {
                                isSelectAll = false
                            }
                        }
                        junkBean.size = size.toDouble()
                        junkBean.status = isSelectAll
                    }
                    expandListViewAdapter.notifyDataSetChanged()
                    CleanState.junkSize = totalSize
                    CleanState.setScanResults(appList)
                    mBinding.tvClean.setText(getString(R.string.clean_up) + " " + AppUtils.formatSize(totalSize))
                }
            )
            mBinding.expandableList.setAdapter(expandListViewAdapter)
            mBinding.expandableList.expandGroup(0)
            mBinding.expandableList.expandGroup(1)
            if (junkList.size == 3) {
                mBinding.expandableList.expandGroup(2)
            }
            mBinding.tvClean.setOnClickListener(View.OnClickListener {
                ScanState.junkBeans = junkList
                val bundles = Bundle()
                bundles.putString("from", from)
                bundles.putDouble("size", totalSize.toDouble())
                openActivity(CleanActivity::class.java, bundles)
                finish()
            })
        }


    }
    override fun initData() {}
    /**
     * Builds ExpandableBinding by hand from activity_clean_list, inflated with no parent. A
     * missing view fails at once with an NPE naming its resource ID, instead of failing later on
     * use.
     */
    override fun getViewBinding(): ExpandableBinding {
        val root = layoutInflater.inflate(R.layout.activity_clean_list, null,false) as ConstraintLayout
        val expandableList = root.findViewById<ExpandableListView>(R.id.expandListView)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.expandListView))
        val title = root.findViewById<CommTitleView>(R.id.layout)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layout))
        val progress = root.findViewById<ProgressBar>(R.id.progress)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.progress))
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.recyclerView))
        val tvClean = root.findViewById<TextView>(R.id.tvClean)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvClean))
        return ExpandableBinding(root, expandableList, title, progress, recyclerView, tvClean)
    }

    /**
     * Completes the folder-picker request started in initView. A null result, such as from a
     * cancelled picker, returns without scanning.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("aaa", "onActivityResult:  回调data目录权限")
        if (data == null) {
            return
        }
        val uri = data.data
        if (requestCode == 1002 && uri != null) {
            Log.e("aaa", "onActivityResult:  回调data目录权限----------")

            val resolver = contentResolver
            // takePersistableUriPermission accepts only the read and write bits, so the returned
            // flags are masked down to those before the grant is persisted.
            data.setFlags(
                (data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
            )
            resolver.takePersistableUriPermission(uri, data.flags)

            // Records the grant in preferences under "dataPermission". initView itself checks the
            // persisted URI grants rather than this flag.
            PrefsHelper.putBoolean("dataPermission", true)

            scanJunk()
        }
    }
}
