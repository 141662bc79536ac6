/*
 * Pairs string labels with integer view-type codes for text and tree items.
 */
package com.ni.myCrama

object TreeViewType {
    const val TEXT = "TEXT"
    const val TREE = "TREE"
    const val TEXT_TYPE = 1
    const val TREE_TYPE = 2
}
