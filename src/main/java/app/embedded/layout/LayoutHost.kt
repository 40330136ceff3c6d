package app.embedded.layout

/** A host of an embedded layout whose state LayoutStateCollector follows. */
interface LayoutHost
