/*
 * Reads the device's OpenGL ES version from ActivityManager and turns it into a coarse score.
 * generateOpenGLVersion caches both results in the public fields.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public class OpenGlCapability {
    public float glEsVersion = 0;
    public int score;

    public void generateOpenGLVersion(Context context) {
        // A non-zero version means it was already computed, so later calls do nothing. A null
        // context leaves both fields unset, so a later call can still fill them.
        if (glEsVersion != 0) {
            return;
        }
        if (context == null) {
            return;
        }
        // Fallback used when the reported string is null or when the lookup or parsing throws.
        float version = 2;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            String glEsVersionString = activityManager.getDeviceConfigurationInfo().getGlEsVersion();
            version =
                    glEsVersionString == null ? version : Float.parseFloat(glEsVersionString);
        } catch (Throwable throwable) {

            throwable.printStackTrace();

        }
        this.glEsVersion = version;
        this.score = getScore(version);
    }


    /**
     * Maps the version to a score by descending thresholds: 3.1 gives 7, 3.0 gives 6, 2.0 gives 3,
     * and anything above 4 gives 10. A version below 2 matches no branch and keeps the initial 8.
     */
    public int getScore(float glVersion) {
        int d = 8;
        if (glVersion > 4f)
            d = 10;
        else if (glVersion >= 4f)
            d = 9;
        else if (glVersion >= 3.2f)
            d = 8;
        else if (glVersion >= 3.1f)
            d = 7;
        else if (glVersion >= 3f)
            d = 6;
        else if (glVersion >= 2f)
            d = 3;

        return d;
    }
}
