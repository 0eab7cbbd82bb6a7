// Stand-in for Matisse: picks media through the system picker (offering the camera when asked) and reads
// the answer back as URIs or as paths of copies in the cache dir.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Matisse {
    static Context context;
    static Uri captured;
    static int maxSelectable = 1;

    public static SelectionCreator from(Fragment fragment) {
        context = fragment.requireContext().getApplicationContext();
        return new SelectionCreator(fragment);
    }

    /**
     * Null data gives an empty list here (or the camera shot's uri), while Matisse reads the list
     * its own picker screen puts in the intent; the count is cut to the last maxSelectable asked
     * for.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < maxSelectable; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (captured != null) {
            uris.add(captured);
        }
        return uris;
    }

    /**
     * Needs from() to have run in this process, since context is set only there; a uri that fails
     * to copy is printed and left out, so the list can be shorter than obtainResult's.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            File file = new File(context.getCacheDir(), "matisse_" + System.nanoTime() + (ext == null ? "" : "." + ext));
            try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                paths.add(file.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return paths;
    }
}
