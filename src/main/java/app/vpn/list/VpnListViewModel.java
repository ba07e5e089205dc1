/*
 * Holds two lists of server beans as LiveData and starts one coroutine per list in the view model
 * scope as soon as the model is built. Loading therefore runs while the screen observes, and it
 * stops when the model is cleared.
 */
package app.vpn.list;

import com.seldenix.vpn.bean.VpnInfoListBean;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.List;

public final class VpnListViewModel extends ViewModel {

  public final MutableLiveData<List<VpnInfoListBean>> vpnList;
  public final MutableLiveData<List<VpnInfoListBean>> recommendedList;

  public VpnListViewModel() {
    this.vpnList = new MutableLiveData<List<VpnInfoListBean>>();
    // Each LiveData is created before its loader is launched, because the loader is handed that
    // reference and would otherwise receive null.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VpnListLoader(this.vpnList, this, null));
    this.recommendedList = new MutableLiveData<List<VpnInfoListBean>>();
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecommendedListLoader(this.recommendedList, this, null));
  }
}
