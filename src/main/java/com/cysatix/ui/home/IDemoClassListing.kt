/*
 * Callback for taps on demo class cards; the entry it receives may be null.
 */
package com.cysatix.ui.home

import com.cysatix.service.respose.democlass.DemoClassResponse

interface IDemoClassListing {
    fun clickEvent(item: DemoClassResponse.Data?)
}
