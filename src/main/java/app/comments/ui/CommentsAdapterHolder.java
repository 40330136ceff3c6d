/*
 * Holds the CommentsAdapter it was given; the adapter creates one for its list differ.
 */
package app.comments.ui;

public final class CommentsAdapterHolder
{
	public final CommentsAdapter adapter;

	public CommentsAdapterHolder( CommentsAdapter adapter )
	{
		this.adapter = adapter;
	}
}
