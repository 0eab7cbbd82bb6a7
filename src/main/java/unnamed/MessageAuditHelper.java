/*
 * Applies server audit results to chat messages and reads them back. updateAuditedMessage stores
 * the flagged words and the audit result in a message's local extension and saves the message.
 * When that message is also the latest in its recent session, it replaces the session preview with
 * a failed tip attachment. getAuditTipText later reads the stored "auditResult" to decide whether
 * to show a warning. maskTrashWords replaces listed words in a string with asterisks of equal
 * length.
 */
package unnamed;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class MessageAuditHelper {

    /**
     * Orders longer strings first, so maskTrashWords can replace whole words before any shorter
     * words they contain.
     */
    private static final Comparator<String> lengthComparator = new Comparator<String>() {
        @Override
        public int compare(String word1, String word2) {
            return MessageAuditHelper.compareByLengthDesc(word1, word2);
        }
    };

    public static void updateAuditedMessage(com.qiyukf.unicorn.h.a.d.an auditMessage) {
        // Nothing is done unless the argument is non-null and its a() call returns true.
        if (auditMessage == null || !auditMessage.a()) {
            return;
        }
        // If no message matches the id from b(), the audit result is dropped.
        IMMessage message = com.qiyukf.nimlib.session.h.b(auditMessage.b());
        if (message == null) {
            return;
        }
        Map<String, Object> localExtension = message.getLocalExtension();
        // A missing extension is replaced by a new map, so the audit keys can still be stored.
        if (localExtension == null) {
            localExtension = new HashMap<String, Object>();
        }
        localExtension.put("trashWords", auditMessage.c());
        // getAuditTipText reads this key back and shows its tip only when the value is the Integer
        // 1.
        localExtension.put("auditResult", auditMessage.d());
        message.setLocalExtension(localExtension);
        ServiceRegistry.getService(ChatMessageService.class).updateMessage(message, true);
        com.qiyukf.nimlib.session.r recentSession = com.qiyukf.nimlib.session.h.a(message.getSessionId(), message.getSessionType());
        // The extension has already been saved by this point. The session preview is rewritten
        // only when this message is the session's most recent one.
        if (recentSession == null || !TextUtils.equals(recentSession.getRecentMessageId(), message.getUuid())) {
            return;
        }
        // The tip content depends on the message kind: images get a picture label, rich text gets
        // its JSON and is flagged as HTML, and anything else keeps its plain content.
        com.qiyukf.unicorn.h.a.message.AuditedTextAttachment tipMessage = new com.qiyukf.unicorn.h.a.message.AuditedTextAttachment();
        if (message.getMsgType() == MsgTypeEnum.image) {
            if (com.qiyukf.unicorn.SdkEnv.getContext() != null) {
                tipMessage.setContent(com.qiyukf.unicorn.SdkEnv.getContext().getString(R.string.ysf_picture_label));
            } else {
                // This branch runs when there is no context, so the literal "[picture]" label is
                // what gets used.
                String label = "[picture]";
                if (com.qiyukf.unicorn.SdkEnv.getContext() != null) {
                    label = com.qiyukf.unicorn.SdkEnv.getContext().getString(R.string.ysf_picture_label);
                }
                tipMessage.setContent(label);
            }
        } else if (message.getAttachment() instanceof com.qiyukf.unicorn.h.a.message.RichTextAttachment) {
            com.qiyukf.unicorn.h.a.message.RichTextAttachment attachment = (com.qiyukf.unicorn.h.a.message.RichTextAttachment) message.getAttachment();
            tipMessage.setContent(attachment.toJsonObject(false).toString());
            tipMessage.markAsHtml();
        } else {
            tipMessage.setContent(message.getContent());
        }
        tipMessage.setTrashWords(auditMessage.c());
        tipMessage.setAuditResult(auditMessage.d());
        // The session entry is given the custom type value and the tip JSON and marked as failed.
        // It is then passed to h.a and to the recent-contact notifier.
        recentSession.b(MsgTypeEnum.custom.getValue());
        recentSession.e(tipMessage.toJsonObject(false).toString());
        recentSession.setMsgStatus(MsgStatusEnum.fail);
        com.qiyukf.nimlib.session.h.a(recentSession);
        TeamEventDispatcher.notifyRecentContact(recentSession);
    }

    /**
     * Returns null for incoming messages and for any type other than text, image or rich text. For
     * the rest, the stored "auditResult" must be an Integer. A value of 1 yields the localized
     * tip, or the English fallback when there is no context.
     */
    public static String getAuditTipText(IMMessage imMessage) {
        if (imMessage.getDirect() != MsgDirectionEnum.Out) {
            return null;
        }
        if (imMessage.getMsgType() == MsgTypeEnum.text || imMessage.getMsgType() == MsgTypeEnum.image || (imMessage.getAttachment() instanceof com.qiyukf.unicorn.h.a.message.RichTextAttachment)) {
            Map<String, Object> localExtension = imMessage.getLocalExtension();
            if (localExtension == null || localExtension.get("auditResult") == null || ((Integer) localExtension.get("auditResult")).intValue() != 1) {
                return null;
            }
            if (com.qiyukf.unicorn.SdkEnv.getContext() != null) {
                return com.qiyukf.unicorn.SdkEnv.getContext().getString(R.string.ysf_message_text_yidun_tips);
            }
            return "The message contains prohibited information and failed to send";
        }
        return null;
    }

    /**
     * A null array or a list with no non-empty entries returns the input unchanged. Empty entries
     * are skipped.
     */
    public static String maskTrashWords(String str, JSONArray jSONArray) {
        if (jSONArray == null) {
            return str;
        }
        List<String> words = new ArrayList<String>(jSONArray.length());
        for (int i = 0; i < jSONArray.length(); i++) {
            String word = JsonUtils.optStringAt(jSONArray, i);
            if (!TextUtils.isEmpty(word)) {
                words.add(word);
            }
        }
        if (words.isEmpty()) {
            return str;
        }
        // Longest words first, so shorter words inside them do not break the masking
        Collections.sort(words, lengthComparator);
        // With the string "badword bad" and the words ["bad", "badword"], sorting gives
        // ["badword", "bad"]. Each occurrence is replaced in that order, giving "******* ***".
        for (String word : words) {
            str = str.replace(word, buildMask(word.length()));
        }
        return str;
    }

    /**
     * Returns one asterisk per character; a length of 0 gives an empty string.
     */
    private static String buildMask(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append("*");
        }
        return sb.toString();
    }

    /**
     * The result is positive when the second string is longer, which sorts longer words first.
     * Collections.sort is stable, so words of equal length keep their order in the array.
     */
    private static int compareByLengthDesc(String str, String str2) {
        return str2.length() - str.length();
    }
}
