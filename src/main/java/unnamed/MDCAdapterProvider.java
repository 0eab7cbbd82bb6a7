package unnamed;

public class MDCAdapterProvider {
    public static final MDCAdapterProvider INSTANCE = new MDCAdapterProvider();

    private MDCAdapterProvider() {
    }

    /**
     * Always returns the same instance, since the constructor is private.
     */
    public static final MDCAdapterProvider getSingleton() {
        return INSTANCE;
    }

    public MdcAdapter getMDCA() {
        // Builds a new adapter on every call. Nothing is cached.
        return new MdcAdapterImpl();
    }

    public String getMDCAdapterClassStr() {
        return MdcAdapterImpl.class.getName();
    }
}
