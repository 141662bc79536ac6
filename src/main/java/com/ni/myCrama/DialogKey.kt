/*
 * Holds two string keys, each equal to its own constant name.
 */
package com.ni.myCrama

object DialogKey {
    const val PAYMENT_SUCCESS: String = "PAYMENT_SUCCESS"
    const val SKIP_PAYMENT: String = "SKIP_PAYMENT"
}
