// Stand-in for OkHttp's certificate pinner as the code sees it (its certificate chain cleaner is internal to OkHttp):
// the cleaner, when one is set.
package app.channels

import okhttp3.internal.tls.CertificateChainCleaner

class ChannelContext(val chainCleaner: CertificateChainCleaner?)
