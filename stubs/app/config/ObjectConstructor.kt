// The name app.config.AppConfigHelper implements unqualified: Gson's ObjectConstructor (construct()), which it stands for.
package app.config

typealias ObjectConstructor = com.google.gson.internal.ObjectConstructor<Any>
