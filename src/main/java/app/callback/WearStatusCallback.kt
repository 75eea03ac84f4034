/*
 * Single-method callback; the meaning of each flag value is set by whoever reports it.
 */
package app.callback

/**
 * Receives the watch status flag of a companion check (ConnectDialog's BLUETOOTH_* constants).
 */
interface WearStatusCallback {
    fun onStatus(flag: Int)
}
