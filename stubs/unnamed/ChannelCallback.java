// Stands in for the channel SDK's notification callback (not served); its callers hand it on and nothing calls it.
package unnamed;

public interface ChannelCallback {
}
