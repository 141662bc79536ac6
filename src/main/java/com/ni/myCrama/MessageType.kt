/*
 * Three int message kinds numbered 0 to 2, plus two capitalised role labels.
 */
package com.ni.myCrama

object MessageType {
    const val MSG_RECEIVER: Int = 0
    const val MSG_SENDER: Int = 1
    const val MSG_PROGRESS: Int = 2

    const val EXHIBITOR: String = "Exhibitor"
    const val VISITOR: String = "Visitor"

}
