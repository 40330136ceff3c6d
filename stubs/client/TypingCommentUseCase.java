// Stand-in (type only) for the ads SDK's key provider under the invented name the code calls (not served).
package client;

public class TypingCommentUseCase {
}
