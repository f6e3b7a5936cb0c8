/*
 * Wraps AreaItem entries with a first-letter index and sorts them; getArea builds the wrapped list
 * and orders it in one call.
 */
package com.jalrovan.jxtechnology.bean;

import com.jalrovan.jxtechnology.utils.FirstLetterUtil;
import com.jalrovan.jxtechnology.utils.LetterComparator1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortAreaItem implements Serializable {
    public String index;
    public AreaItem item;

    /**
     * Reads item.name at once, so item must not be null.
     */
    public SortAreaItem(AreaItem item) {
        this.index = FirstLetterUtil.getFirstLetter(item.name);
        this.item = item;
    }

    /**
     * Wraps items in input order, then sorts with LetterComparator1; Collections.sort is stable,
     * so ties keep input order, and an empty list comes back empty.
     */
    public static List<SortAreaItem> getArea(List<AreaItem> items) {
        List<SortAreaItem> res_items = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            res_items.add(new SortAreaItem(items.get(i)));
        }
        //排序
        Collections.sort(res_items, new LetterComparator1());
        return res_items;
    }
}
