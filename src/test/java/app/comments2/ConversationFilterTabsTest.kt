/*
 * Builds ConversationFilterUseCase on a Retrofit ConversationService pointed at a CommentsBackend.
 * It collects every state the use case's flow emits for post-1 and checks for a loading state
 * followed by the tabs. The backend is shut down in finally, so a failing assertion does not leave
 * it running.
 */
package app.comments2

import api.ConversationService
import app.comments.repository.ServiceHolder
import app.config.FilterRequest
import app.remote.ConversationDataSource
import app.state.FilterData
import app.state.FilterLoading
import app.ui.ResourceProvider
import backend.CommentsBackend
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import landaZo.core.domain.appenum.Tab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The conversation's filter tabs (FilterTabsTextLoader's load) from the backend stand-in, with the host's own labels. */
@RunWith(RobolectricTestRunner::class)
class ConversationFilterTabsTest {
    @Test
    fun tabsLoadAfterLoadingAndTakeTheHostLabelForTheirType() = runBlocking {
        val backend = CommentsBackend().start()
        try {
            val retrofit = Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(GsonConverterFactory.create()).build()
            val useCase = ConversationFilterUseCase(
                ServiceHolder(ConversationDataSource(retrofit.create(ConversationService::class.java))),
                ResourceProvider(RuntimeEnvironment.getApplication()),
            )
            // toList collects until the flow completes; the request maps the "all" tab to the
            // label "Everything".
            val states = useCase(FilterRequest("post-1", mapOf("all" to "Everything"))).toList()
            assertEquals(FilterLoading, states[0])
            @Suppress("UNCHECKED_CAST")
            val tabs = (states[1] as FilterData<List<Tab.ConversationFilter>>).data
            // The all tab takes the label from the request, and the second tab, given no label
            // there, shows "My comments".
            assertEquals(listOf("Everything", "My comments"), tabs.map { it.label })
        } finally {
            backend.shutdown()
        }
    }
}
