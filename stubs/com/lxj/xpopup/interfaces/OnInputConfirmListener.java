// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves. Written from
// the calls the app makes.
package com.lxj.xpopup.interfaces;

/** Hands on the text typed into an input-confirm popup. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
