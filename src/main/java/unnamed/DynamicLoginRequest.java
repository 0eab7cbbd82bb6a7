/*
 * Builds the login packet (service id 2, command id 2) after adding extra strings to the login
 * parameter map, read from the app's own preference content provider. packRequest reads the int
 * under key 115 and the string under key 19. The token lookup runs only when com.qiyukf.nimlib.a.a
 * accepts that int, and a token is stored under key 1000. The ext lookup runs every time, and its
 * value is stored under key 116. setLoginParams must come before packRequest, because packRequest
 * changes that same map and then packs it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class DynamicLoginRequest extends BasePacket
{
    /**
     * Holds the caller's map by reference, so the keys 1000 and 116 that packRequest writes appear
     * in the caller's map as well.
     */
    private SparseValueMap loginParams;

    public final void setLoginParams(SparseValueMap sparseValueMap)
    {
        this.loginParams = sparseValueMap;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest()
    {
        com.qiyukf.nimlib.push.packet.c.a packet = new com.qiyukf.nimlib.push.packet.c.a();
        // The string under key 19 is passed to both lookups, but they only log it; the URIs they
        // query do not depend on it.
        int i = this.loginParams.getInt(115);
        String string = this.loginParams.getString(19);
        if (com.qiyukf.nimlib.a.a(i))
        {
            String dynamicLoginToken = getDynamicLoginToken(string);
            // A null or empty token is not stored, so a value already under key 1000 is kept.
            if (!TextUtils.isEmpty(dynamicLoginToken))
            {
                this.loginParams.putString(1000, dynamicLoginToken);
                Logger3.log("LoginRequest", "getDynamicLoginToken set length ".concat(String.valueOf(dynamicLoginToken.length())));
            }
        }
        // Not guarded by the check above, so the ext lookup runs whatever the int under key 115
        // is.
        String dynamicLoginExt = getDynamicLoginExt(string);
        if (!TextUtils.isEmpty(dynamicLoginExt))
        {
            Logger3.log("LoginRequest", "getDynamicLoginExt set length ".concat(String.valueOf(dynamicLoginExt.length())));
            this.loginParams.putString(116, dynamicLoginExt);
        }
        LogUtil.logMessage((byte) 2, (byte) 2, "LoginRequest authType = " + this.loginParams.getString(115));
        // Packed only after the additions above, so the packet carries keys 1000 and 116 when they
        // were found.
        packet.a(this.loginParams);
        return packet;
    }

    /**
     * Returns column 0 of the first row of the provider query. It returns null when there is no
     * context, the cursor is null or has no rows, or any Throwable is thrown.
     */
    @Nullable
    private static String getDynamicLoginToken(String str)
    {
        Logger3.log("LoginRequest", "getDynamicLoginToken account ".concat(String.valueOf(str)));
        try
        {
            Context context = com.qiyukf.nimlib.SdkGlobals.getContext();
            if (context == null)
            {
                return null;
            }
            Uri uri = Uri.parse(String.format("content://%s/string/%s/%s", new Object[]{context.getPackageName() + ".qiyukf.ipc.provider.preference", "PARAMS", "KEY_GET_DYNAMIC_LOGIN_TOKEN"}));
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query != null && query.moveToFirst())
            {
                String string = query.getString(0);
                query.close();
                // Logs only the length, or 0 for a null value, and never the token text.
                Logger3.log("LoginRequest", String.format("getDynamicLoginToken get length %s", new Object[]{Integer.valueOf(string == null ? 0 : string.length())}));
                return string;
            }
        }
        catch (Throwable th)
        {
            // Every failure is swallowed here, so a missing or failing provider leaves the token
            // unset and packing goes on.
            th.printStackTrace();
        }
        Logger3.log("LoginRequest", "getDynamicLoginToken value null");
        return null;
    }

    /**
     * Works like getDynamicLoginToken but reads key KEY_GET_DYNAMIC_LOGIN_EXT. It returns null in
     * the same cases.
     */
    @Nullable
    private static String getDynamicLoginExt(String str)
    {
        Logger3.log("LoginRequest", "getDynamicLoginExt account ".concat(String.valueOf(str)));
        try
        {
            Context context = com.qiyukf.nimlib.SdkGlobals.getContext();
            if (context == null)
            {
                return null;
            }
            Uri uri = Uri.parse(String.format("content://%s/string/%s/%s", new Object[]{context.getPackageName() + ".qiyukf.ipc.provider.preference", "PARAMS", "KEY_GET_DYNAMIC_LOGIN_EXT"}));
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query != null && query.moveToFirst())
            {
                String string = query.getString(0);
                query.close();
                Logger3.log("LoginRequest", String.format("getDynamicLoginExt get length %s", new Object[]{Integer.valueOf(string == null ? 0 : string.length())}));
                return string;
            }
        }
        catch (Throwable th)
        {
            th.printStackTrace();
        }
        Logger3.log("LoginRequest", "getDynamicLoginExt value null");
        return null;
    }

    @Override
    public final byte getServiceId()
    {
        return 2;
    }

    @Override
    public final byte getCommandId()
    {
        return 2;
    }
}
