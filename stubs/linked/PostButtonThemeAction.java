// Stand-in for a linked list node under the invented name the code calls (outside code): its neighbours.
package linked;

public class PostButtonThemeAction {
    public PostButtonThemeAction previous;
    public PostButtonThemeAction next;
}
