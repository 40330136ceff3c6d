/*
 * Interface with no members of its own beyond NavigationHost; CommentCreationFragment's view model
 * is cast through it.
 */
package comment.creation;

import landaZo.core.sample.ui.base.NavigationHost;

public interface CommentCreationHost extends NavigationHost {
}
