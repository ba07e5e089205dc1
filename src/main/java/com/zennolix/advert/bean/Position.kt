/*
 * Describes one ad slot: its type, adv and ids, two ratios and click and show limits.
 */
package com.zennolix.advert.bean

data class Position(
    val ad_type: Int,
    val adv: String,
    val pos_id: String,
    val unit_id: String,
    val ratio: Int,
    val type_ratio: Int,
    //级联广告位置
    var positionId: String,
    var limit_click_count:Int=Int.MAX_VALUE,
    var limit_show_count:Int =Int.MAX_VALUE,
)
