/*
 * Carries string switches; vpn_alert_switch and Hide_VPN default to "0" when a caller omits them.
 */
package com.zennolix.advert.bean

data class ControlConfig(
    val vpn_alert_switch: String = "0",
    val condition_first: String,
    val condition_not_first: String,
    val Hide_VPN: String = "0"
)
