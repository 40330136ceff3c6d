package app.embed

/** The endpoints the debug-only MockInterceptor names. */
enum class MockedEndpoints { SETTINGS, CONFIG }
