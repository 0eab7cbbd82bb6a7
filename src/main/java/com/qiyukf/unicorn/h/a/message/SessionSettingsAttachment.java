/*
 * Read-only model of per-session settings: a notice text, lists of entrance and action entries,
 * and a navigation setting with two button lists. Each button can hold a nested info object
 * carrying a url. Values come in through @JsonField keys, and the getters hand back the stored
 * references, so callers share the same list objects. The enabled flag is the only mutable state;
 * it starts true and changes only through setEnabled.
 */
package com.qiyukf.unicorn.h.a.message;

import java.util.List;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.JsonField;
import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 34)
public class SessionSettingsAttachment extends BaseAttachment {

	@JsonField("sessionid")
	private long sessionId;

	@JsonField("notice")
	private String notice;

	@JsonField("entranceSetting")
	private List<EntranceSetting> entranceSettings;

	@JsonField("actionSetting")
	private List<ActionSetting> actionSettings;

	@JsonField("navButtonSetting")
	private NavButtonSetting navButtonSetting;

	// Not parsed from JSON; set locally
	private boolean enabled = true;


	public final long getSessionId() {
		return sessionId;
	}

	public final List<EntranceSetting> getEntranceSettings() {
		return entranceSettings;
	}

	public final List<ActionSetting> getActionSettings() {
		return actionSettings;
	}

	public final NavButtonSetting getNavButtonSetting() {
		return navButtonSetting;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final String getNotice() {
		return notice;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}


	/**
	 * One entrance entry with action, label and data strings; it has no setters.
	 */
	public final static class EntranceSetting implements AttachObject {

		@JsonField("action")
		private String action;

		@JsonField("label")
		private String label;

		@JsonField("data")
		private String data;


		public final String getAction() {
			return action;
		}

		public final String getLabel() {
			return label;
		}

		public final String getData() {
			return data;
		}

		/**
		 * Returns the same data field as getData, so the two accessors always agree.
		 */
		public final String getPayload() {
			return data;
		}
	}


	/**
	 * Same shape as EntranceSetting plus an image url, keyed imgUrl.
	 */
	public final static class ActionSetting implements AttachObject {

		@JsonField("action")
		private String action;

		@JsonField("imgUrl")
		private String imgUrl;

		@JsonField("label")
		private String label;

		@JsonField("data")
		private String data;


		public final String getAction() {
			return action;
		}

		public final String getImgUrl() {
			return imgUrl;
		}

		public final String getLabel() {
			return label;
		}

		public final String getData() {
			return data;
		}
	}


	public final static class NavButtonSetting implements AttachObject {

		/**
		 * Key button2 feeds the second list and button1 the first; the declaration order here does
		 * not match the key numbering.
		 */
		@JsonField("button2")
		private List<NavButton> secondButtons;

		@JsonField("button1")
		private List<NavButton> firstButtons;


		public final List<NavButton> getSecondButtons() {
			return secondButtons;
		}

		public final List<NavButton> getFirstButtons() {
			return firstButtons;
		}


		/**
		 * One navigation button: image url, data, action and label strings plus a nested info
		 * object.
		 */
		public final static class NavButton implements AttachObject {

			@JsonField("imgUrl")
			private String imgUrl;

			@JsonField("data")
			private String data;

			@JsonField("action")
			private String action;

			@JsonField("label")
			private String label;

			@JsonField("info")
			private NavButtonInfo info;


			public final String getImgUrl() {
				return imgUrl;
			}

			public final String getData() {
				return data;
			}

			public final String getAction() {
				return action;
			}

			public final String getLabel() {
				return label;
			}

			public final NavButtonInfo getInfo() {
				return info;
			}


			/**
			 * Nested object whose only content is a url string.
			 */
			public final static class NavButtonInfo implements AttachObject {

				@JsonField("url")
				private String url;


				public final String getUrl() {
					return url;
				}
			}
		}
	}
}
