/*
 * Captures the full generic BaseBean<VpnInfoBean> type for Gson deserialization.
 */
package app.vpn

import com.akin.ali.base.bean.BaseBean
import com.seldenix.vpn.bean.VpnInfoBean
import com.google.gson.reflect.TypeToken

class VpnInfoTypeToken: TypeToken<BaseBean<VpnInfoBean>>() {
}
