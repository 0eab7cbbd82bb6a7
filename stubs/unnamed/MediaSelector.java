// Stand-in for unnamed.MediaSelector of the customer-service (Qiyu) SDK, which no registry serves: opens a picker of media files. The
// SDK's own picker screen isn't in this build: the system's document picker stands in.
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.mediaselect.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MediaSelector {
    private static Intent pickIntent(Set<MimeType> types, int maxCount) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = new String[types.size()];
        int i = 0;
        for (MimeType type : types) {
            mimeTypes[i++] = type.getType();
        }
        intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        return intent;
    }

    public static void startSelectMediaFile(Fragment fragment, Set<MimeType> types, int maxCount, int requestCode) {
        fragment.startActivityForResult(pickIntent(types, maxCount), requestCode);
    }

    public static void startSelectMediaFile(Activity activity, Set<MimeType> types, int maxCount, int requestCode) {
        activity.startActivityForResult(pickIntent(types, maxCount), requestCode);
    }

    /** The picked URIs. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** The picked files' paths. */
    public static List<String> obtainPathResult(Intent data) {
        Context context = com.qiyukf.unicorn.SdkEnv.getContext();
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            paths.add(context == null ? uri.getPath() : UriUtils.getPath(context, uri));
        }
        return paths;
    }
}
