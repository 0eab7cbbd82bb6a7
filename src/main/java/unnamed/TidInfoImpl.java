/*
 * TidInfo subclass with a static converter that copies the tid, seed and timestamp of any TidInfo
 * into a new TidInfoImpl, returning null for null input.
 */
package unnamed;

public class TidInfoImpl extends TidInfo {

    public TidInfoImpl(String tid , String tidSeed , long timestamp) {
        super(tid , tidSeed, timestamp);
    }

    public static TidInfoImpl fromRealTidModel(TidInfo tidInfo) {
        if(tidInfo == null) {
            return null;
        }
        return new TidInfoImpl(tidInfo.getTid() , tidInfo.getTidSeed() , tidInfo.getTimestamp());
    }
}
