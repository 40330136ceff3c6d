// Stand-in for OkHttp's connection under the invented name the code calls (app.bridge.CertificateHolder): the
// handshake of its TLS session (null before one is made).
package app.bridge

import okhttp3.Handshake

class CertificateHolder(@JvmField var sessionInfo: Handshake?)
