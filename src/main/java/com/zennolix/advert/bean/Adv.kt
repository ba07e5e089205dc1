/*
 * Wraps the Google settings of an ad setup in one field.
 */
package com.zennolix.advert.bean

data class Adv(
    val google: Google
)
