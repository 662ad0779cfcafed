/*
 * Listener contract: onStart takes a RenderEvent, and onUpdate takes context, state and options.
 */
package unnamed;

public interface RenderListener {
    void onStart(RenderEvent renderEvent);

    void onUpdate(RenderContext renderContext, RenderState renderState, RenderOptions renderOptions);

}
