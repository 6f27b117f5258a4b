/*
 * Shows an array of strings as single-line platform list items. Each setItems call replaces the
 * adapter, so only the latest array is shown.
 */
package com.taldanix.tictactoe.customUI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The list of quick chat messages.
 */
public class MyListView extends ListView {

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setItems(String[] items) {
		setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, items));
	}
}
