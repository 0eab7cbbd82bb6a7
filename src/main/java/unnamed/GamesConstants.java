package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class GamesConstants {
    private GamesConstants() {
    }

    /**
     * Bundle keys used by the Games API.
     */
    @KeepForSdk
    public interface GamesConnectKeys {
        /**
         * Key for the game package name.
         */
        @NonNull
        @KeepForSdk
        String GAME_PACKAGE_NAME = "com.google.android.gms.games.key.gamePackageName";

        /**
         * Key for the desired locale.
         */
        @NonNull
        @KeepForSdk
        String DESIRED_LOCALE = "com.google.android.gms.games.key.desiredLocale";

        /**
         * Key for the popup window token.
         */
        @NonNull
        @KeepForSdk
        String POPUP_WINDOW_TOKEN = "com.google.android.gms.games.key.popupWindowToken";

        /**
         * Key for the sign-in options.
         */
        @NonNull
        @KeepForSdk
        String SIGN_IN_OPTIONS = "com.google.android.gms.games.key.signInOptions";
    }

    /**
     * Listener bundle keys.
     */
    @KeepForSdk
    public interface ListenerKeys {
        /**
         * A listener.
         */
        @KeepForSdk
        @NonNull
        String LISTENER = "listener";
    }

    /**
     * Authentication bundle keys.
     */
    @KeepForSdk
    public interface AuthKeys {
        /**
         * Key for the auth package name.
         */
        @NonNull
        @KeepForSdk
        String AUTH_PACKAGE = "auth_package";
    }

}
