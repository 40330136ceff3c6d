// Stand-in for a Sentry class under the invented name io.sentry.g4_2 that the merged app.config.ConfigHelper only stores.
package io.sentry

class g4_2
