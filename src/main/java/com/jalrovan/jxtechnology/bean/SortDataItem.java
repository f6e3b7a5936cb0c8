/*
 * Wraps YxsMedicineItem entries with a first-letter index taken from title and sorts them through
 * getContacts.
 */
package com.jalrovan.jxtechnology.bean;

import com.jalrovan.jxtechnology.utils.FirstLetterUtil;
import com.jalrovan.jxtechnology.utils.LetterComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortDataItem implements Serializable {
	public String index;
	public YxsMedicineItem item;

	/**
	 * Reads item.title at once, so item must not be null.
	 */
	public SortDataItem(YxsMedicineItem item) {
		this.index = FirstLetterUtil.getFirstLetter(item.title);
		this.item = item;
	}

	/**
	 * Wraps in input order, then sorts with LetterComparator; the stable sort keeps ties in input
	 * order and an empty list returns empty.
	 */
	public static List<SortDataItem> getContacts(List<YxsMedicineItem> items) {
		List<SortDataItem> res_items = new ArrayList<>();
		for (int i = 0; i < items.size(); i++) {
			res_items.add(new SortDataItem(items.get(i)));
		}
		//排序
		Collections.sort(res_items, new LetterComparator());
		return res_items;
	}
}
