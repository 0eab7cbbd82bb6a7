/*
 * Turns a shortcut attachment into a list of ShortcutItem objects. The shortcut key carries a JSON
 * array encoded as a string. After the base parse, afterParse decodes that string and copies
 * action, label, content, picType and picContent from each object element into a new item. Items
 * whose action is 3 hold a JSON object in content, from which getContentIds and isReminder read an
 * ids array and a reminder flag.
 */
package com.qiyukf.unicorn.h.a.message;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.JsonField;
import unnamed.JsonUtils;
import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 10103)
public class ShortcutAttachment extends BaseAttachment {

	@JsonField("shortcut")
	private String shortcut;

	/**
	 * Starts empty and is filled only by afterParse; each call appends to it rather than replacing
	 * it.
	 */
	private List<ShortcutItem> items = new ArrayList<>();


	public final List<ShortcutItem> getItems() {
		return items;
	}

	@Override
	public void afterParse(JSONObject json) {
		super.afterParse(json);
		// "shortcut" holds a JSON array as a string; expand it into items
		JSONArray array = !TextUtils.isEmpty(shortcut) ? JsonUtils.parseArray(shortcut) : null;
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				ShortcutItem item = new ShortcutItem();
				JSONObject element = JsonUtils.optJSONObjectAt(array, i);
				// Elements that are not objects are skipped, so items can be shorter than the
				// array; for example, a two-element array whose second element is a number yields
				// one item.
				if (element != null) {
					item.setAction(JsonUtils.optInt(element, "action"));
					item.setLabel(JsonUtils.optString(element, "label"));
					item.setContent(JsonUtils.optString(element, "content"));
					item.setPicType(JsonUtils.optInt(element, "picType"));
					item.setPicContent(JsonUtils.optString(element, "picContent"));
					items.add(item);
				}
			}
		}
	}


	public final static class ShortcutItem implements AttachObject {

		/**
		 * Action value for which content is read as a JSON object by getContentIds and isReminder.
		 */
		private final static int ACTION_REQUEST_CATEGORIES = 3;

		@JsonField("action")
		private int action;

		@JsonField("label")
		private String label;

		@JsonField("content")
		private String content;

		@JsonField("picType")
		private int picType;

		@JsonField("picContent")
		private String picContent;


		public final int getAction() {
			return action;
		}

		public final String getLabel() {
			return label;
		}

		public final String getContent() {
			return content;
		}

		public final int getPicType() {
			return picType;
		}

		public final String getPicContent() {
			return picContent;
		}

		/**
		 * Always returns a list, never null; it is empty unless action is 3 and content parses to
		 * an object with an ids array. For example, content {"ids":[4,7]} gives [4, 7].
		 */
		public final List<Long> getContentIds() {
			List<Long> result = new ArrayList<>();
			if (action == ACTION_REQUEST_CATEGORIES && !TextUtils.isEmpty(content)) {
				JSONObject object = JsonUtils.parseObject(content);
				JSONArray array = object == null ? null : JsonUtils.optJSONArray(object, "ids");
				for (int i = 0; array != null && i < array.length(); i++) {
					result.add(JsonUtils.optLongAt(array, i));
				}
			}
			return result;
		}

		/**
		 * True only when action is 3 and content parses to an object whose reminder value is 1.
		 * The content is parsed twice: once for the null check and once to read the value.
		 */
		public final boolean isReminder() {
			return (action == ACTION_REQUEST_CATEGORIES && !TextUtils.isEmpty(content))
					&& JsonUtils.parseObject(content) != null
					&& JsonUtils.optInt(JsonUtils.parseObject(content), "reminder") == 1;
		}


		/**
		 * These setters are how afterParse fills each item from its array element.
		 */
		public final void setAction(int action) {
			this.action = action;
		}

		public final void setLabel(String label) {
			this.label = label;
		}

		public final void setContent(String content) {
			this.content = content;
		}

		public final void setPicType(int picType) {
			this.picType = picType;
		}

		public final void setPicContent(String picContent) {
			this.picContent = picContent;
		}
	}
}
