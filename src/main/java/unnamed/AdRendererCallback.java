/*
 * Renders the owning request's payload and tag with the AdRenderer passed to consume, reading the
 * owner's fields only when consume runs.
 */
package unnamed;

public final class AdRendererCallback implements ResultConsumer {
    public final AdRenderRequest owner;

    public AdRendererCallback(AdRenderRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void consume(Object obj) {
        ((AdRenderer) obj).render((RenderPayload) this.owner.payload, this.owner.tag);
    }
}
