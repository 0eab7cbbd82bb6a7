package unnamed;

@DocumentedMarker
public final class GamesConstants {
    private GamesConstants() {
    }

    /**
     * Bundle keys used by the Games API.
     */
    @DocumentedMarker
    public interface GamesConnectKeys {
        /**
         * Key for the game package name.
         */
        @NonNull
        @DocumentedMarker
        String GAME_PACKAGE_NAME = "com.google.android.gms.games.key.gamePackageName";

        /**
         * Key for the desired locale.
         */
        @NonNull
        @DocumentedMarker
        String DESIRED_LOCALE = "com.google.android.gms.games.key.desiredLocale";

        /**
         * Key for the popup window token.
         */
        @NonNull
        @DocumentedMarker
        String POPUP_WINDOW_TOKEN = "com.google.android.gms.games.key.popupWindowToken";

        /**
         * Key for the sign-in options.
         */
        @NonNull
        @DocumentedMarker
        String SIGN_IN_OPTIONS = "com.google.android.gms.games.key.signInOptions";
    }

    /**
     * Listener bundle keys.
     */
    @DocumentedMarker
    public interface ListenerKeys {
        /**
         * A listener.
         */
        @DocumentedMarker
        @NonNull
        String LISTENER = "listener";
    }

    /**
     * Authentication bundle keys.
     */
    @DocumentedMarker
    public interface AuthKeys {
        /**
         * Key for the auth package name.
         */
        @NonNull
        @DocumentedMarker
        String AUTH_PACKAGE = "auth_package";
    }

}
