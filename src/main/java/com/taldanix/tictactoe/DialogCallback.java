package com.taldanix.tictactoe;

/**
 * Reports a dialog's or view's result: a chosen option, a tapped cell or an item id.
 */
public interface DialogCallback {
	void onResult(int result);
}
