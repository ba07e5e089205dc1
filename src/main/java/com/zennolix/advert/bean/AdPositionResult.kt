/*
 * Holds an ad setup: an enabled flag, an interval, Adv settings and Positions keyed by string.
 */
package com.zennolix.advert.bean

data class AdPositionResult(
    val adv: Adv,
    val enabled: Boolean,
    val interval: Int,
    val pos: Map<String, Positions>
)
