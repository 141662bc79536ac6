/*
 * Groups the MONTHLY and YEARLY package identifiers as compile-time string constants.
 */
package com.ni.myCrama

object Packages {
    const val MONTHLY = "MONTHLY"
    const val YEARLY = "YEARLY"
}
