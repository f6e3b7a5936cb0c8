// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves. Written from
// the calls the app makes.
package com.lxj.xpopup.interfaces;

/** Hands on the row picked in a bottom list popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
