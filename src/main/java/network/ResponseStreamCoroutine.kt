package network

import com.bitmovin.media3.datasource.DataSourceUtil
import com.bitmovin.player.api.network.HttpResponse
import com.bitmovin.player.core.http.o_2
import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlinx.coroutines.withContext

suspend fun o_2.getResponseStream(): InputStream {
    val dataSource = d_2
    // The whole body is read into memory on the dispatcher from e.
    val originalBody = withContext(e.c().c) {
        DataSourceUtil.readToEnd(dataSource)
    }

    // With no URI, this throws before the callback ever sees the response.
    val url = d_2.uri?.toString() ?: error("Uri in DataSource must not be null")
    // Repeated header values are joined with commas, so ["a", "b"] becomes "a,b".
    val capturedResponse = HttpResponse(
        a,
        url,
        d_2.responseCode,
        d_2.responseHeaders.map { (key, value) -> key to value.joinToString(",") }.toMap(),
        originalBody,
    )

    // The callback may hand back a replacement response; otherwise the captured one is used.
    val processedResponse = b.a(c, capturedResponse)?.get() as HttpResponse?

    return ByteArrayInputStream((processedResponse ?: capturedResponse).body).also { f = it }
}
