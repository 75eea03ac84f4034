package app.debug

/**
 * Debug tool the browser page keeps on wear devices; it holds no state yet.
 */
class DebugHelper
