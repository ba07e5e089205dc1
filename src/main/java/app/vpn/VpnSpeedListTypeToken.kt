/*
 * Captures the generic BaseBean<List<VpnInfoListBean>> type for Gson, used for speed lists.
 */
package app.vpn

import com.akin.ali.base.bean.BaseBean
import com.seldenix.vpn.bean.VpnInfoListBean
import com.google.gson.reflect.TypeToken

class VpnSpeedListTypeToken: TypeToken<BaseBean<List<VpnInfoListBean>>>() {
}
