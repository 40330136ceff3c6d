// Stand-in for an IMA SDK internal under the invented name the code calls (not served): the loader's consent settings.
package ui;

public class CommentInput {
}
