// Stand-in for Glide's DrawableTransitionOptions under the name the code calls (transitions.DrawableTransition, an invented
// name): the cross-fade factory a request's transition uses. Glide is not served; the Glide stand-in shows images at once.
package transitions;

public final class DrawableTransition {
    public Object factory;
}
