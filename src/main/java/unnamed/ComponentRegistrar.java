package unnamed;

import ch.qos.logback.core.AppenderBase;

public class ComponentRegistrar {


    /**
     * Maps the "layout" and "encoder" properties of both host classes to default implementations.
     * SSL rules are added last on the same registry.
     */
    static public void addDefaultNestedComponentRegistryRules(ComponentRegistry r) {
        r.add(AppenderBase.class, "layout", LayoutEncoder.class);
        r.add(EncoderModel.class, "layout", LayoutEncoder.class);
        r.add(AppenderBase.class, "encoder", EventPatternLayout.class);
        r.add(EncoderModel.class, "encoder", EventPatternLayout.class);

        SslComponentRules.addDefaultNestedComponentRegistryRules(r);
    }

}
