/*
 * Resolves a host name to all of its IP addresses as strings. It returns null when the input is
 * blank, when the lookup throws, or when no address comes back.
 */
package unnamed;

import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public final class DnsResolver {
   public static List<String> resolveHosts(final String url) {
      // Whitespace-only input is rejected without a lookup, but the untrimmed string is the one
      // passed to the resolver.
      if (url != null && !TextUtils.isEmpty(url.trim())) {
         InetAddress[] inetAddressResult = null;

         try {
            // This lookup blocks the calling thread. Any caught exception is printed and leaves
            // the array null, which leads to the null return below.
            inetAddressResult = InetAddress.getAllByName(url);
         } catch (UnknownHostException e) {
            e.printStackTrace();
         } catch (SecurityException e) {
            e.printStackTrace();
         } catch (NullPointerException e) {
            e.printStackTrace();
         }

         // An empty array is treated like a failure, so callers never get an empty list.
         if (inetAddressResult != null && inetAddressResult.length != 0) {
            int size = inetAddressResult.length;
            List<String> hosts = new ArrayList<>(size);

            for(int i = 0; i < size; ++i) {
               hosts.add(inetAddressResult[i].getHostAddress());
            }

            return hosts;
         } else {
            return null;
         }
      } else {
         return null;
      }
   }
}
