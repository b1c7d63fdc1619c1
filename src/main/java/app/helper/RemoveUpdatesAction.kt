/*
 * When invoked, unregisters callback from helper's location client, which stops its updates.
 */
package app.helper

class RemoveUpdatesAction(val helper: SpeedTracker,val callback: SpeedLocationCallback): () -> Unit {
    override fun invoke() {
        helper.client.removeLocationUpdates(callback)
    }
}
