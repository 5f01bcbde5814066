/*
 * Callback that receives the link of a tapped home banner, which is never null.
 */
package com.cysatix.ui.home

interface IHomeListing {
    fun clickSliderItem(url: String)
}
