// Stand-ins for the outside stream types the merged app.config.ConfigHelper names: Stream (only stored) and
// StreamOperator (a merged flow operator; here the source flow itself, which d.D then de-duplicates).
package streams

import kotlinx.coroutines.flow.Flow

class Stream

class StreamOperator(source: Flow<Any?>, val kind: Int) : Flow<Any?> by source
