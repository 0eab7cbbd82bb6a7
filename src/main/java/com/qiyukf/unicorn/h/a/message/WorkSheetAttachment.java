/*
 * Turns a work sheet message into Java objects in two stages. The template's plain fields are
 * filled through their @JsonField keys, while its custom fields, attachments and log are first
 * kept as raw JSONArrays. afterParse then walks those arrays and appends WorkSheetCustomField,
 * WorkSheetFile and WorkSheetLog objects to the matching lists. Each log gets its own
 * WorkSheetLogFile and WorkSheetAppendField lists. Before afterParse the list getters return empty
 * lists, and after a parse that stops early they return partial ones.
 */
package com.qiyukf.unicorn.h.a.message;

import unnamed.JsonField;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ModuleRegistration;
import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

@ModuleRegistration(priority = 11053)
public class WorkSheetAttachment extends BaseAttachment {

    @JsonField("worksheet")
    private WorkSheetTemplate worksheet;

    public final WorkSheetTemplate getWorksheet() {
        return worksheet;
    }

    @Override
    public void afterParse(JSONObject jsonObject) {
        // The base class parses first; the steps below then read the raw arrays that the @JsonField
        // fields hold.
        super.afterParse(jsonObject);
        // All three sections share this one try. The first exception, such as a JSONException for
        // a missing required key, ends the whole method. Objects added before that point stay in
        // their lists, and later sections are not run.
        try {
            // A null customField array is passed over, and the later sections still run. An empty
            // array prints as "[]", so this test only passes over arrays that have entries.
            if (worksheet.customFieldJson != null && !TextUtils.isEmpty(worksheet.customFieldJson.toString())) {
                // An empty array also gets past the test above, and this loop then runs zero
                // times.
                for (int i = 0; i < worksheet.customFieldJson.length(); i++) {
                    // Each element must be an object with id, name, value, type, status and
                    // prefill. Only description is optional, and it stays null when absent.
                    JSONObject object = worksheet.customFieldJson.getJSONObject(i);
                    WorkSheetTemplate.WorkSheetCustomField workSheetCustomField = new WorkSheetTemplate.WorkSheetCustomField();
                    workSheetCustomField.id = object.getLong("id");
                    workSheetCustomField.name = object.getString("name");
                    workSheetCustomField.value = object.getString("value");
                    workSheetCustomField.type = object.getInt("type");
                    workSheetCustomField.status = object.getInt("status");
                    if (object.has("description")) {
                        workSheetCustomField.description = object.getString("description");
                    }
                    workSheetCustomField.prefill = object.getString("prefill");
                    // Entries are appended to the existing list, so running afterParse again on
                    // the same object adds the same fields a second time.
                    worksheet.customFields.add(workSheetCustomField);
                }
            }
            if (worksheet.attachsJson != null && !TextUtils.isEmpty(worksheet.attachsJson.toString())) {
                for (int i = 0; i < worksheet.attachsJson.length(); i++) {
                    // Every attachment needs name, type, size and url. Size is read as an int
                    // here, while log files read theirs as a long.
                    JSONObject object = worksheet.attachsJson.getJSONObject(i);
                    WorkSheetFile workSheetFile = new WorkSheetFile();
                    workSheetFile.name = object.getString("name");
                    workSheetFile.type = object.getInt("type");
                    workSheetFile.size = object.getInt("size");
                    workSheetFile.url = object.getString("url");
                    worksheet.attachments.add(workSheetFile);
                }
            }
            if (!TextUtils.isEmpty(worksheet.logJson.toString())) {
                for (int i = 0; i < worksheet.logJson.length(); i++) {
                    JSONObject object = worksheet.logJson.getJSONObject(i);
                    // A log entry needs action, id, operator, appendFieldFlag, type, time and an
                    // "attachments" array, which may be empty. comment and appendFields are
                    // optional.
                    WorkSheetLog workSheetLog = new WorkSheetLog();
                    workSheetLog.action = object.getString("action");
                    workSheetLog.id = object.getLong("id");
                    workSheetLog.operator = object.getString("operator");
                    workSheetLog.appendFieldFlag = object.getLong("appendFieldFlag");
                    workSheetLog.type = object.getInt("type");
                    workSheetLog.time = object.getLong("time");
                    if (object.has("comment")) {
                        workSheetLog.comment = object.getString("comment");
                    }
                    // Unlike "appendFields", this key is not checked with has, so a log without it
                    // throws and ends the parse.
                    JSONArray attachments = object.getJSONArray("attachments");
                    for (int j = 0; j < attachments.length(); j++) {
                        JSONObject attachmentObject = attachments.getJSONObject(j);
                        WorkSheetLogFile workSheetLogFile = new WorkSheetLogFile();
                        workSheetLogFile.name = attachmentObject.getString("name");
                        workSheetLogFile.size = attachmentObject.getLong("size");
                        // A log file's type is kept as a string, while WorkSheetFile stores its
                        // type as an int.
                        workSheetLogFile.type = attachmentObject.getString("type");
                        workSheetLogFile.url = attachmentObject.getString("url");
                        workSheetLog.attachments.add(workSheetLogFile);
                    }
                    if (object.has("appendFields")) {
                        JSONArray appendFieldArray = object.getJSONArray("appendFields");
                        for (int j = 0; j < appendFieldArray.length(); j++) {
                            JSONObject appendFieldObject = appendFieldArray.getJSONObject(j);
                            // Every key of an appended field is required except description.
                            // "typename" maps to typeName and "default" maps to defaultValue.
                            WorkSheetAppendField workSheetAppendField = new WorkSheetAppendField();
                            workSheetAppendField.typeName = appendFieldObject.getString("typename");
                            workSheetAppendField.name = appendFieldObject.getString("name");
                            workSheetAppendField.required = appendFieldObject.getInt("required");
                            workSheetAppendField.sort = appendFieldObject.getInt("sort");
                            workSheetAppendField.id = appendFieldObject.getString("id");
                            workSheetAppendField.customFieldId = appendFieldObject.getString("customFieldId");
                            workSheetAppendField.candel = appendFieldObject.getInt("candel");
                            workSheetAppendField.customer = appendFieldObject.getInt("customer");
                            workSheetAppendField.type = appendFieldObject.getInt("type");
                            workSheetAppendField.status = appendFieldObject.getInt("status");
                            if (appendFieldObject.has("description")) {
                                workSheetAppendField.description = appendFieldObject.getString("description");
                            }
                            workSheetAppendField.defaultValue = appendFieldObject.getInt("default");
                            workSheetLog.appendFields.add(workSheetAppendField);
                        }
                    }
                    // The log is added only after its files and appended fields are built, so an
                    // exception part way through leaves that log out of the list.
                    worksheet.logs.add(workSheetLog);
                }
            }
        } catch (Exception e) {
            // The exception is printed and swallowed. The attachment keeps whatever was parsed,
            // and callers get no error back.
            e.printStackTrace();
        }
    }

    /**
     * The @JsonField arrays hold the raw JSON. The parsed lists next to them are filled only by
     * WorkSheetAttachment.afterParse.
     */
    public static final class WorkSheetTemplate implements AttachObject {

        @JsonField("id")
        private long id;

        @JsonField("templateName")
        private String templateName;

        @JsonField("status")
        private int status;

        @JsonField("reminderStatus")
        private int reminderStatus;

        @JsonField("customField")
        private JSONArray customFieldJson;
        /**
         * This field has no @JsonField; its entries come only from the customFieldJson array.
         */
        private List<WorkSheetCustomField> customFields = new ArrayList<>();

        @JsonField("attachs")
        private JSONArray attachsJson;
        /**
         * Filled only by afterParse from attachsJson, with one WorkSheetFile per element in array
         * order.
         */
        private List<WorkSheetFile> attachments = new ArrayList<>();

        @JsonField("log")
        private JSONArray logJson;
        /**
         * Filled only by afterParse from logJson, in the array's order.
         */
        private List<WorkSheetLog> logs = new ArrayList<>();

        public final long getId() {
            return id;
        }

        public final String getTemplateName() {
            return templateName;
        }

        public final int getStatus() {
            return status;
        }

        public final int getReminderStatus() {
            return reminderStatus;
        }

        /**
         * Returns the list held by the template, not a copy, so a caller's changes show in the
         * attachment.
         */
        public final List<WorkSheetCustomField> getCustomFields() {
            return customFields;
        }

        public final List<WorkSheetFile> getAttachments() {
            return attachments;
        }

        public final List<WorkSheetLog> getLogs() {
            return logs;
        }

        /**
         * Built by afterParse from one element of the customField array. Only type, value and name
         * have getters, so id, status, description and prefill are stored but not exposed here.
         */
        public static final class WorkSheetCustomField implements AttachObject {

            @JsonField("id")
            private long id;

            @JsonField("name")
            private String name;

            @JsonField("value")
            private String value;

            @JsonField("type")
            private int type;

            @JsonField("status")
            private int status;

            @JsonField("description")
            private String description;

            @JsonField("prefill")
            private String prefill;

            public final int getType() {
                return type;
            }

            public final String getValue() {
                // A null or empty value displays as "--", while getName has no such fallback.
                return TextUtils.isEmpty(value) ? "--" : value;
            }

            public final String getName() {
                return name;
            }
        }
    }

    /**
     * One file of the work sheet itself. WorkSheetLogFile is the type for a file that belongs to a
     * log entry.
     */
    public static final class WorkSheetFile implements AttachObject {

        @JsonField("name")
        private String name;

        @JsonField("type")
        private int type;

        /**
         * Kept as an int, while WorkSheetLogFile keeps its size as a long.
         */
        @JsonField("size")
        private int size;

        @JsonField("url")
        private String url;

        public final String getUrl() {
            return url;
        }

        public final String getName() {
            return name;
        }

        public final int getSize() {
            return size;
        }

        /**
         * These setters let a file be built by hand. afterParse writes the fields directly
         * instead.
         */
        public final void setName(String name) {
            this.name = name;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final void setSize(int size) {
            this.size = size;
        }
    }

    /**
     * One log entry with the files and appended fields tied to it. expanded is display state
     * rather than parsed data.
     */
    public static final class WorkSheetLog implements AttachObject {

        @JsonField("id")
        private long id;

        @JsonField("operator")
        private String operator;

        @JsonField("time")
        private long time;

        @JsonField("action")
        private String action;

        @JsonField("type")
        private int type;

        @JsonField("comment")
        private String comment;

        @JsonField("appendFieldFlag")
        private long appendFieldFlag;
        /**
         * This field has no @JsonField, so it is never read from JSON. It starts false and changes
         * only through setExpanded.
         */
        private boolean expanded = false;
        /**
         * Starts empty and afterParse appends to it. setAttachments swaps in a different list.
         */
        private List<WorkSheetLogFile> attachments = new ArrayList<>();
        /**
         * Filled only when the log JSON has "appendFields", otherwise it stays empty.
         */
        private List<WorkSheetAppendField> appendFields = new ArrayList<>();

        public final long getId() {
            return id;
        }

        public final String getOperator() {
            return operator;
        }

        public final long getTime() {
            return time;
        }

        public final List<WorkSheetLogFile> getAttachments() {
            return attachments;
        }

        public final String getComment() {
            return comment;
        }

        public final List<WorkSheetAppendField> getAppendFields() {
            return appendFields;
        }

        public final boolean isExpanded() {
            return expanded;
        }

        public final void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public final String getAction() {
            // A null or empty action displays as "--".
            return TextUtils.isEmpty(action) ? "--" : action;
        }

        public final long getAppendFieldFlag() {
            return appendFieldFlag;
        }

        public final int getType() {
            return type;
        }

        /**
         * Replaces the list rather than copying into it, so the caller's list becomes this log's
         * list.
         */
        public final void setAttachments(List<WorkSheetLogFile> attachments) {
            this.attachments = attachments;
        }
    }

    /**
     * One element of a log entry's appendFields array, with its type name, required and sort
     * values, ids and default. extra is set by callers rather than parsed.
     */
    public static final class WorkSheetAppendField implements AttachObject {

        @JsonField("typename")
        private String typeName;

        @JsonField("name")
        private String name;

        @JsonField("required")
        private int required;

        @JsonField("sort")
        private int sort;

        @JsonField("id")
        private String id;

        @JsonField("customFieldId")
        private String customFieldId;

        @JsonField("candel")
        private int candel;

        @JsonField("customer")
        private int customer;

        @JsonField("type")
        private int type;

        @JsonField("status")
        private int status;

        @JsonField("description")
        private String description;

        /**
         * Parsed with getInt from the "default" key, so a default that is not a number stops the
         * parse.
         */
        @JsonField("default")
        private int defaultValue;

        /**
         * Null unless the appended field's JSON had "description".
         */
        public final String getDescription() {
            return description;
        }

        /**
         * This field has no @JsonField; it is set only through setExtra.
         */
        private String extra;

        public final String getExtra() {
            return extra;
        }

        public final String getTypeName() {
            return typeName;
        }

        public final String getName() {
            return name;
        }

        public final String getCustomFieldId() {
            return customFieldId;
        }

        public final int getType() {
            return type;
        }

        public final void setExtra(String extra) {
            this.extra = extra;
        }
    }

    /**
     * One file attached to a log entry. isImage classifies it by its name alone and ignores the
     * type string.
     */
    public static final class WorkSheetLogFile implements AttachObject {

        @JsonField("name")
        private String name;

        @JsonField("size")
        private long size;

        @JsonField("type")
        private String type;

        @JsonField("url")
        private String url;

        public final String getUrl() {
            return url;
        }

        // Decides by the file name's extension
        public final boolean isImage() {
            // A null name gives -1 here, which is handled the same as a name with no dot.
            int pointPos = name == null ? -1 : name.lastIndexOf('.');
            // A trailing dot leaves no suffix, so "report." returns false.
            if (pointPos == -1 || pointPos == name.length() - 1) {
                return false;
            }
            // Example: "Scan.PNG" has its last dot at index 4, so the suffix is "png" and the
            // result is true. "a.tar.gz" gives "gz" and false.
            String suffix = name.substring(pointPos + 1).toLowerCase();
            return suffix.equals("jpg") || suffix.equals("jpeg")
                    || suffix.equals("png") || suffix.equals("bmp")
                    || suffix.equals("gif") || suffix.equals("tiff");
        }

        public final String getName() {
            return name;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setSize(long size) {
            this.size = size;
        }
    }
}
