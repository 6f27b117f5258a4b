/*
 * Builds its row in code from layout attributes: the label from android:text, and the locked or
 * unlocked look from the tag. The row and its button share one click handler, which passes the id
 * given to setMyClickListener to the callback.
 */
package com.taldanix.tictactoe.customUI;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldanix.tictactoe.DialogCallback;

/**
 * An item of the board picker: its name (android:text) and a button. A locked item shows its
 * price on the button; android:tag="unlocked" starts it unlocked. A tap reports the item's id.
 */
public class ShopItem extends LinearLayout implements View.OnClickListener {
	TextView label;
	Button button;
	DialogCallback callback;
	int itemId;

	public ShopItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		// One attribute is asked for, so index 0 is android:text; the TypedArray is recycled once
		// it has been read.
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.text });
		label = new TextView(context);
		label.setText(a.getText(0));
		label.setTextColor(Color.WHITE);
		a.recycle();
		button = new Button(context);
		addView(label, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(button);
		// The View constructor has already read android:tag, so it can be checked here.
		if ("unlocked".equals(getTag())) {
			unlock();
			setButtonText("Select");
		} else {
			label.setAlpha(0.5f);
			setButtonText("300 Gems");
		}
		button.setOnClickListener(this);
		setOnClickListener(this);
	}

	public void setMyClickListener(DialogCallback callback, int id) {
		this.callback = callback;
		this.itemId = id;
	}

	public void unlock() {
		label.setAlpha(1f);
	}

	public void setButtonText(String text) {
		button.setText(text);
	}

	@Override
	public void onClick(View v) {
		// Taps that come before setMyClickListener are ignored.
		if (callback != null) callback.onResult(itemId);
	}
}
