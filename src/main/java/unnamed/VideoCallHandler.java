/*
 * Declares video-call operations: a support check, a version number, an entry taking a JSON
 * object, and a command receiver.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public interface VideoCallHandler {
    boolean isSupportVideo(Context context, String first, String second, int code, String third);

    int getVideoVersion();

    void openAnswerAndDialing(Context context, JSONObject jsonObj);

    void receiveCmd(int cursor, String content);
}
