package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches one of a view model's steps (a suspend block) in the view model's scope: the pre-conversation view model's event and ad steps. */
object ViewModelTasks {
    @JvmStatic
    fun launch(viewModel: ViewModel, block: suspend () -> Unit): Job = viewModel.viewModelScope.launch { block() }
}
