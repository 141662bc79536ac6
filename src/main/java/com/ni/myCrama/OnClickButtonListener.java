/*
 * Callback that receives the int index of a clicked button.
 */
package com.ni.myCrama;

interface OnClickButtonListener {
    void onClickButton(int index);
}
