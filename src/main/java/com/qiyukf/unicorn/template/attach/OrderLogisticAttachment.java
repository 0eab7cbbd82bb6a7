/*
 * Holds an "order_logistic" template attachment: a label, a list of timestamp/logistic entries and
 * an action with p_name and target. afterParse runs after the base parse and turns the title
 * string into an OrderLogisticSummary, so getSummary is filled only once afterParse has run. A
 * transient expanded flag is set once through expand.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonUtils;

import unnamed.JsonField;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "order_logistic")
public class OrderLogisticAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    @JsonField("title")
    private String title;

    /**
     * The JSON key is "list", even though the field is named logisticList.
     */
    @JsonField("list")
    private List<OrderLogisticItem> logisticList;

    @JsonField("action")
    private OrderLogisticAction action;

    /**
     * Has no JsonField tag. Only afterParse builds it, and it is null before that.
     */
    private OrderLogisticSummary summary;

    private transient boolean expanded;

    @Override
    public void afterParse(JSONObject json) {
        super.afterParse(json);
        // A new summary is made even when title is empty, so getSummary is not null once
        // afterParse has returned. With no title, the summary's label stays null.
        summary = new OrderLogisticSummary();
        // the title field carries the summary as a JSON string
        if (!TextUtils.isEmpty(title)) {
            // For example, a title of {"label":"Shipped"} yields a summary whose getLabel returns
            // "Shipped".
            OrderLogisticSummary.parseInto(summary, unnamed.JsonUtils.parseObject(title));
        }
    }

    public final String getLabel() {
        return label;
    }

    public final OrderLogisticSummary getSummary() {
        return summary;
    }

    public final List<OrderLogisticItem> getLogisticList() {
        return logisticList;
    }

    public final OrderLogisticAction getAction() {
        return action;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final void expand() {
        this.expanded = true;
    }

    public final class OrderLogisticSummary implements AttachObject {

        @JsonField("label")
        private String labelText;

        public final String getLabel() {
            return labelText;
        }

        public static void parseInto(OrderLogisticSummary summary, JSONObject json) {
            unnamed.AttachParser.parseInto(summary, json);
        }

    }

    public static final class OrderLogisticItem implements AttachObject {

        @JsonField("timestamp")
        private String timestamp;

        @JsonField("logistic")
        private String logistic;

        public final String getLogistic() {
            return logistic;
        }

        public final String getTimestamp() {
            return timestamp;
        }

    }

    public static final class OrderLogisticAction implements AttachObject {

        @JsonField("p_name")
        private String pName;

        @JsonField("target")
        private String target;

        public final String getPName() {
            return pName;
        }

        public final String getTarget() {
            return target;
        }

    }

}
