// Stand-in (type only) for an outside in-app layout display part under the invented name the code calls (not served).
package display;

public interface CommentCreationViewModelApi {
}
