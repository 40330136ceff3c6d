// Stand-in for the outside state holder that the merged app.config.ConfigHelper's no-argument form creates as its source.
package state

class StateStore
