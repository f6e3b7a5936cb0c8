package com.jalrovan.jxtechnology.utils;

import com.jalrovan.jxtechnology.bean.SortDataItem;

import java.util.Comparator;

/**
 * Orders medicines by first letter, A to Z, with "#" (no letter) last. Items with the same letter
 * keep their order.
 */
public class LetterComparator implements Comparator<SortDataItem> {

    @Override
    public int compare(SortDataItem l, SortDataItem r) {
        return compareIndex(l.index, r.index);
    }

    static int compareIndex(String l, String r) {
        boolean lNone = "#".equals(l);
        boolean rNone = "#".equals(r);
        if (lNone || rNone) {
            return lNone == rNone ? 0 : (lNone ? 1 : -1);
        }
        return l.compareTo(r);
    }
}
