package com.taldanix.tictactoe.billing;

/**
 * The store's answer to a billing call: its response code (0 is success) and what was asked.
 */
public class BillingResult {
	private final int response;
	private final String message;

	public BillingResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public boolean isSuccess() {
		return response == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return message + (isSuccess() ? ": ok" : ": failed (response " + response + ")");
	}
}
