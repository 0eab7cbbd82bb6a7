/*
 * Turns a card message into a text, a list of ServiceEntry rows and optional shop details. The
 * "entries" and "shop" keys arrive as JSON strings and stay raw until afterParse builds entryList
 * and shopInfo from them. Both stay null before then, and also when their strings are empty. The
 * clickable and shown flags are UI state. disableClick and markShown change them, and toJsonObject
 * writes them back for non-send output so that a later parse restores them.
 */
package com.qiyukf.unicorn.h.a.message;

import unnamed.JsonField;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ContextNameProvider;
import unnamed.JsonUtils;
import unnamed.ModuleRegistration;
import com.qiyukf.uikit.session.emoji.EmojiTextHelper;
import com.qiyukf.unicorn.entity.ServiceEntry;
import com.qiyukf.unicorn.entity.ShopInfoImpl;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

@ModuleRegistration(priority = 90)
public class EntryCardAttachment extends BaseAttachment implements ContextNameProvider {

    @JsonField("iconurl")
    private String iconUrl;

    @JsonField("message")
    private String message;

    @JsonField("entries")
    private String entries;

    /**
     * Null when "entries" was empty or did not parse as an array, and elements that are not
     * objects are left out.
     */
    private List<ServiceEntry> entryList;

    @JsonField("shop")
    private String shop;

    private ShopInfoImpl shopInfo;

    @JsonField("spkf")
    private String humanService;

    @JsonField("isShown")
    private boolean shown;

    private boolean clickable;

    @Override
    public String getContent() {
        // A char joined with a String gives a String, so a null message yields "[null]".
        return '[' + message + ']';
    }

    @Override
    public final String resolveName(Context context) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(message)) {
            sb.append(message);
        }

        if (entryList != null) {
            for (ServiceEntry entry : entryList) {
                sb.append("\r\n");
                sb.append(entry.label);
            }
        }

        return EmojiTextHelper.replaceATags(context, sb.toString(), null).toString();
    }

    @Override
    public void afterParse(JSONObject jsonObject) {
        JSONArray jsonArray = null;
        if (!TextUtils.isEmpty(entries)) {
            jsonArray = JsonUtils.parseArray(entries);
        }

        if (jsonArray != null) {
            entryList = new ArrayList<ServiceEntry>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                ServiceEntry entry = new ServiceEntry();
                JSONObject entryJson = JsonUtils.optJSONObjectAt(jsonArray, i);
                if (entryJson != null) {
                    entry.type = JsonUtils.optInt(entryJson, "type");
                    entry.id = JsonUtils.optLong(entryJson, "id");
                    // Types 1 and 2 also copy the id through their own setter, and any other type
                    // keeps only id.
                    if (entry.type == 1) {
                        entry.setTypeOneId(entry.id);
                    } else if (entry.type == 2) {
                        entry.setTypeTwoId(entry.id);
                    }
                    entry.label = JsonUtils.optString(entryJson, "label");
                    entry.entryId = JsonUtils.optLong(entryJson, "entryid");
                    entryList.add(entry);
                }
            }
        }

        if (!TextUtils.isEmpty(shop)) {
            // shopInfo is built only for a non-empty shop string, so getShopInfo returns null
            // otherwise.
            shopInfo = new ShopInfoImpl();
            shopInfo.updateFromJson(shop);
        }

        // Cards without the flag stay clickable
        if (jsonObject.has("clickable")) {
            clickable = JsonUtils.optBoolean(jsonObject, "clickable");
        } else {
            clickable = true;
        }
    }

    public final String getMessage() {
        return message;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final List<ServiceEntry> getEntryList() {
        return entryList;
    }

    @Override
    public JSONObject toJsonObject(boolean isSend) {
        JSONObject jsonObject = super.toJsonObject(isSend);
        if (!isSend) {
            // clickable is read back from the raw object in afterParse and isShown through its
            // field binding, so both flags survive a round trip through this JSON.
            JsonUtils.putBoolean(jsonObject, "clickable", clickable);
            JsonUtils.putBoolean(jsonObject, "isShown", shown);
        }
        return jsonObject;
    }

    public final boolean isClickable() {
        return clickable;
    }

    public final void disableClick() {
        clickable = false;
    }

    public final ShopInfoImpl getShopInfo() {
        return shopInfo;
    }

    public final boolean isHumanService() {
        // True only for the exact string "1", so null, empty, "true" or "01" all give false.
        return !TextUtils.isEmpty(humanService) && humanService.equals("1");
    }

    public final void markShown() {
        shown = true;
    }

    public final boolean isShown() {
        return shown;
    }
}
