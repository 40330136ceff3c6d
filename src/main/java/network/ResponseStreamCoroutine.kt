/*
 * Reads the whole data source body on the IO dispatcher and wraps it in an HttpResponse with the
 * request, URL, status and headers. The response callback may then replace that response. The
 * chosen body is returned as an in-memory stream, which is also kept in body.
 */
package network

import com.bitmovin.media3.datasource.DataSourceUtil
import com.bitmovin.player.api.network.HttpResponse
import com.bitmovin.player.base.coroutines.DispatcherProviderImpl
import com.bitmovin.player.core.http.PreprocessedResponse as o_2
import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlinx.coroutines.withContext

suspend fun o_2.getResponseStream(): InputStream {
    val dataSource = baseDataSource
    // The cast fails if the scope's dispatcher provider is not a DispatcherProviderImpl.
    val originalBody = withContext((scope.dispatcherProvider as DispatcherProviderImpl).ioDispatcher) {
        DataSourceUtil.readToEnd(dataSource)
    }

    val url = baseDataSource.uri?.toString() ?: error("Uri in DataSource must not be null")
    // Headers with several values are joined with commas, so values a and b become "a,b".
    val capturedResponse = HttpResponse(
        request,
        url,
        baseDataSource.responseCode,
        baseDataSource.responseHeaders.map { (key, value) -> key to value.joinToString(",") }.toMap(),
        originalBody,
    )

    // The callback may hand back a replacement response; otherwise the captured one is used.
    val processedResponse = responseCallback.preprocessHttpResponse(requestType, capturedResponse)?.get() as HttpResponse?

    return ByteArrayInputStream((processedResponse ?: capturedResponse).body).also { body = it }
}
