/*
 * Maps a file name's extension to a chat file-icon drawable. A static table, built once at class
 * load, groups extensions for spreadsheets, slides, documents, PDF, images, audio and video onto
 * shared drawable ids. getIconResId takes the extension from FileUtil, lowercases it and looks it
 * up, falling back to the unknown-file drawable when no entry matches.
 */
package unnamed;

import com.qiyukf.unicorn.R;

import java.util.HashMap;
import java.util.Map;

public final class FileIconMapper {

    private static final Map<String, Integer> ICON_BY_EXTENSION = new HashMap<>();

    static {
        // icon is reassigned for each group, so every put must come after its group's assignment
        // or the extension lands on the previous group's drawable.
        int icon = R.drawable.ysf_message_file_new_icon_xls;
        ICON_BY_EXTENSION.put("xls", icon);
        ICON_BY_EXTENSION.put("xlsx", icon);
        ICON_BY_EXTENSION.put("csv", icon);

        icon = R.drawable.ysf_message_file_new_icon_ppt;
        ICON_BY_EXTENSION.put("ppt", icon);
        ICON_BY_EXTENSION.put("pptx", icon);

        icon = R.drawable.ysf_message_file_new_icon_word;
        ICON_BY_EXTENSION.put("doc", icon);
        ICON_BY_EXTENSION.put("docx", icon);

        ICON_BY_EXTENSION.put("pdf", R.drawable.ysf_message_file_new_icon_pdf);

        icon = R.drawable.ysf_message_file_new_icon_jpg;
        ICON_BY_EXTENSION.put("bmp", icon);
        ICON_BY_EXTENSION.put("jpg", icon);
        ICON_BY_EXTENSION.put("jpeg", icon);
        ICON_BY_EXTENSION.put("png", icon);
        ICON_BY_EXTENSION.put("gif", icon);
        ICON_BY_EXTENSION.put("exif", icon);

        icon = R.drawable.ysf_message_file_new_icon_mp3;
        ICON_BY_EXTENSION.put("mp3", icon);
        ICON_BY_EXTENSION.put("wma", icon);
        ICON_BY_EXTENSION.put("ape", icon);
        ICON_BY_EXTENSION.put("flac", icon);
        ICON_BY_EXTENSION.put("wav", icon);
        ICON_BY_EXTENSION.put("aac", icon);
        ICON_BY_EXTENSION.put("ogg", icon);

        icon = R.drawable.ysf_message_file_new_icon_mp4;
        ICON_BY_EXTENSION.put("avi", icon);
        ICON_BY_EXTENSION.put("mov", icon);
        ICON_BY_EXTENSION.put("mkv", icon);
        ICON_BY_EXTENSION.put("rmvb", icon);
        ICON_BY_EXTENSION.put("wmv", icon);
        ICON_BY_EXTENSION.put("3gp", icon);
        ICON_BY_EXTENSION.put("flv", icon);
        ICON_BY_EXTENSION.put("mp4", icon);
        ICON_BY_EXTENSION.put("mpg", icon);
    }

    public static int getIconResId(String extension, boolean mimeTypeFlag) {
        // Lowercasing lets an upper-case extension such as PDF match the lower-case keys.
        String lowerExtension = com.qiyukf.unicorn.util.file.FileUtil.getExtension(extension).toLowerCase();
        Integer iconResId = ICON_BY_EXTENSION.get(lowerExtension);
        if (iconResId == null) {
            if (mimeTypeFlag) {
                iconResId = R.drawable.ysf_message_file_new_icon_unknown;
            } else {
                iconResId = R.drawable.ysf_message_file_new_icon_unknown;
            }
        }
        // Every map value and both fallbacks are non-null, so unboxing here cannot throw.
        return iconResId;
    }
}
