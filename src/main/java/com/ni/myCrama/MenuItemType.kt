/*
 * Defines eleven menu item identifiers as string constants whose values match their names, so they
 * can be compared, passed or stored as plain text without translation.
 */
package com.ni.myCrama

object MenuItemType {
    const val MY_REQUESTS: String = "MY_REQUESTS"
    const val SUBSCRIPTION_PLAN: String = "SUBSCRIPTION_PLAN"
    const val ADD_ONS: String = "ADD_ONS"
    const val CHAT: String = "CHAT"
    const val BILLING: String = "BILLING"
    const val CONTACT_US: String = "CONTACT_US"

    const val MY_QUOTATIONS: String = "MY_QUOTATIONS"

    const val MY_ORDERS: String = "MY_ORDERS"

    const val FAVOURITES: String = "FAVOURITES"

    const val RECEIVED_QUOTATIONS: String = "RECEIVED_QUOTATIONS"

    const val RECEIVED_PROPOSALS: String = "RECEIVED_PROPOSALS"

}
