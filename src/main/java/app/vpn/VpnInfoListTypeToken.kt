/*
 * Captures the full generic BaseBean<List<VpnInfoListBean>> type for Gson deserialization.
 */
package app.vpn

import com.akin.ali.base.bean.BaseBean
import com.seldenix.vpn.bean.VpnInfoListBean
import com.google.gson.reflect.TypeToken

class VpnInfoListTypeToken: TypeToken<BaseBean<List<VpnInfoListBean>>>() {
}
