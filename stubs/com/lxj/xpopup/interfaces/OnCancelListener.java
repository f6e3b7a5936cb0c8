// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves. Written from
// the calls the app makes.
package com.lxj.xpopup.interfaces;

/** Called when a confirm popup's cancel button is tapped. */
public interface OnCancelListener {
    void onCancel();
}
