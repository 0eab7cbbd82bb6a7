package unnamed;

public class SslComponentRules {

    /**
     * Declares the type of each nested property, such as "ssl" on SslEnabledComponent being
     * SslSettings. The key store and trust store share KeyStoreSettings.
     */
    public static void addDefaultNestedComponentRegistryRules(ComponentRegistry registry) {
        registry.add(SslEnabledComponent.class, "ssl", SslSettings.class);
        registry.add(SslSettings.class, "parameters", SslParameterSettings.class);
        registry.add(SslSettings.class, "keyStore", KeyStoreSettings.class);
        registry.add(SslSettings.class, "trustStore", KeyStoreSettings.class);
        registry.add(SslSettings.class, "keyManagerFactory", KeyManagerFactorySettings.class);
        registry.add(SslSettings.class, "trustManagerFactory", TrustManagerFactorySettings.class);
        registry.add(SslSettings.class, "secureRandom", SecureRandomSettings.class);
    }
}
