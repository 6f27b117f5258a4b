/*
 * Adds no behaviour of its own; it only passes the layout's attributes on to EditText.
 */
package com.taldanix.tictactoe.customUI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The chat's text field.
 */
public class MyEditText extends EditText {

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
