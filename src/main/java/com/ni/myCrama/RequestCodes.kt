/*
 * Holds four distinct integer request codes, 1 through 4, so callbacks can be told apart.
 */
package com.ni.myCrama

object RequestCodes {
    const val PICK_FILE_RESULT_CODE = 1
    const val REQUEST_CODE_REQUIRED_PERMISSIONS = 2
    const val REQUEST_CODE_MICROPHONE = 3
    const val REQUEST_CODE_LOCATION = 4
}
