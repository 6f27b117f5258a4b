// Stand-in for Google Analytics' HitBuilders (com.google.android.gms.analytics): builders of the
// hits (maps of parameters) that Tracker.send takes.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

	static class HitBuilder {
		/**
		 * Keys here are plain names ("type", "category"), unlike Google Analytics, whose builders
		 * use protocol keys such as "&t" and "&ec".
		 */
		final Map<String, String> params = new HashMap<String, String>();

		HitBuilder(String type) {
			params.put("type", type);
		}

		public Map<String, String> build() {
			return new HashMap<String, String>(params);
		}
	}

	public static class ScreenViewBuilder extends HitBuilder {
		public ScreenViewBuilder() {
			super("screenview");
		}
	}

	public static class EventBuilder extends HitBuilder {
		public EventBuilder() {
			super("event");
		}

		public EventBuilder setCategory(String category) {
			params.put("category", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			params.put("action", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			params.put("label", label);
			return this;
		}
	}

	public static class ExceptionBuilder extends HitBuilder {
		public ExceptionBuilder() {
			super("exception");
		}

		public ExceptionBuilder setDescription(String description) {
			params.put("description", description);
			return this;
		}
	}
}
