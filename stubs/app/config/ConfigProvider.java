// Stand-in for Play services measurement internals: the remote config flag provider (type only) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class ConfigProvider {
}
