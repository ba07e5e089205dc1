/*
 * Groups a Cfg with three Position lists, named position, gg and fb.
 */
package com.zennolix.advert.bean

data class Positions(
    val cfg: Cfg,
    val position: List<Position>,
    val gg: List<Position>,
    val fb: List<Position>
)
