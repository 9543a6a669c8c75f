/*
 * A callback for a card tap that passes on the tab index tied to that card.
 */
package com.obdatec.app.z.mike.controllers.rutcast

interface NavigationCardClicked {
    fun cardClicked(tabIndex: Int)
}
