package com.jalrovan.jxtechnology.utils;

import com.jalrovan.jxtechnology.bean.SortAreaItem;

import java.util.Comparator;

/**
 * Orders areas by first letter, A to Z, with "#" (no letter) last. Areas with the same letter
 * keep their order.
 */
public class LetterComparator1 implements Comparator<SortAreaItem> {

    @Override
    public int compare(SortAreaItem l, SortAreaItem r) {
        return LetterComparator.compareIndex(l.index, r.index);
    }
}
