/*
 * Builds a cooling result screen from a random sample of installed non-system apps and a list of
 * device features that are switched on. All of the work happens in initView. It fills both lists,
 * sets the two titles from their sizes and binds the apps to a five-column grid and the features
 * to a horizontal list. Finally it fires the header's click listener.
 */
package app.cool

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldenix.applock.R
import app.res.base.BaseFragment
import app.adapter.PackageAdapter
import app.adapter.ToolAdapter
import app.ui.binding.ScrollPageBinding
import app.utils.isConnected
import app.utils.isSystemApp

class CoolTwoFragment : BaseFragment<ScrollPageBinding>() {
    /**
     * Holds labels of active features; battery is always added, so it has between one and four
     * entries.
     */
    private val statusItems = mutableListOf<String>()
    @JvmField var from = ""
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ScrollPageBinding {
        return ScrollPageBinding.inflate(layoutInflater)
    }

    override fun readArguments(arguments: Bundle?) {
        val bnd = arguments ?: return
        from = bnd.getString("from", "")
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    /**
     * 获取需要冷却的App列表
     */
    override fun initView() {

        val context = requireActivity()
        val packages = mutableListOf<PackageInfo>()
        // Flag 0 asks only for basic package info; system apps are skipped by the empty if branch.
        context.packageManager.getInstalledPackages(0).forEach {
            if (it.isSystemApp){

            }else{
                packages.add(it)
            }
        }

        val result = mutableListOf<PackageInfo>()
        // Each app is kept with a chance of 20 in 31, since only values 0 to 19 of 0 to 30 pass.
        // Sampling stops adding once the list reaches this cap of 5 to 10, so with few apps fewer
        // than five may be kept.
        val last = (5..10).random()
        packages.forEachIndexed { ind, next ->
            val random = (0..30).random()
            if (result.size < last && random < 20){
                result.add(next)
            }
        }
        binding.footer.setText(getText(R.string.cool_status1))
        binding.icon.setImageResource(R.mipmap.cool_top)

        val apps = mutableListOf<PackageInfo>()
        // A list longer than 15 is cut to its first 14 entries; otherwise every entry is shown.
        if(result.size>15){
            result.forEachIndexed { i, p ->
                if (i<14)apps.add(result[i])
            }
        }else{
            apps.addAll(result)
        }

        val localtionManage = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGPSOpen: Boolean = localtionManage.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if(isGPSOpen){
            statusItems.add(getString(R.string.gps))
        }

        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // 判断蓝牙是否打开
        val isBluetoothOpen = bluetoothAdapter?.isEnabled == true
        if(isBluetoothOpen){
            statusItems.add(getString(R.string.bluetooth))
        }

        val isConnected = requireContext().isConnected
        if(isConnected){
            statusItems.add(getString(R.string.wifi))
        }

        statusItems.add(getString(R.string.battery))

        // Each title is the count followed by the resource text, for example 7 followed by the
        // cool_tv1 string.
        binding.firstTitle.setText(""+apps.size+getText(R.string.cool_tv1))
        binding.secondTitle.setText(""+statusItems.size+getText(R.string.cool_tv2))
        binding.secondList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL,false)

        binding.secondList.adapter = ToolAdapter(R.layout.item_cool_app_layout,statusItems)
    binding.firstList.layoutManager = GridLayoutManager(requireContext(),5,RecyclerView.VERTICAL,false)

        binding.firstList.adapter = PackageAdapter(R.layout.item_cool_app_layout,apps)
        binding.header.setOnClickListener(OpenCoolFragmentListener(this))
        // Runs the listener just set straight away, without waiting for a tap.
        binding.header.performClick()
    }
}
