package app.profile

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LoaderCardBinding

/** The posts list's loading row (PostsAdapter's loader item): it binds no data. */
class LoaderViewHolder(val binding: LoaderCardBinding) : RecyclerView.ViewHolder(binding.root)
