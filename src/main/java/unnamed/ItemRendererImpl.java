/*
 * Renderer that keeps a BasePacket provider for getProvider and passes its retry policy to
 * ItemRenderer, falling back to RetryPolicy.DEFAULT when the one-argument constructor is used.
 */
package unnamed;

public class ItemRendererImpl extends ItemRenderer{
    private final BasePacket provider;

    public ItemRendererImpl(BasePacket provider) {
        this(provider, RetryPolicy.DEFAULT);
    }

    @Override
    public final BasePacket getProvider() {
        return this.provider;
    }

    @Override
    public void onEvent(Message2 message2) {
    }

    public ItemRendererImpl(BasePacket provider, RetryPolicy retryPolicy) {
        super(retryPolicy);
        this.provider = provider;
    }
}
