/*
 * Serves several unrelated callback roles through two untyped fields, whose contents depend on the
 * constructor used: arrow segments for map layers, a results and completion-source pair, two
 * providers, or a context and key string. Each method casts the fields to the types its own role
 * needs, so an instance must be used only in the role it was built for, or the cast throws
 * ClassCastException. For map layers, buildLayers pairs the shafts and the arrowheads, both read
 * from the same segment list.
 */
package lanvanor

import android.content.Context
import arrowdata.ArrowSegment
import arrowsource.ArrowConfig
import arrowsource.ArrowSource
import com.google.android.gms.internal.ads.vt0
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import env.Env
import com.mapbox.turf.TurfMeasurement
import javax.inject.Provider
import app.tasks.PendingResults
import persist.Persister
import registry.Unregistrable
import storage.Store
import supply.Supplier
import tasks.LayerSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Task
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

class ArrowLayerBuilder : Supplier, Persister, Unregistrable, LayerSource {

    /**
     * Holds the current ArrowSegment, a HashMap, a TaskCompletionSource, a Context provider or a
     * Context, depending on construction; it is a var because buildLayers replaces it.
     */
    @JvmField
    var first: Any

    @JvmField
    val second: Any

    constructor(first: Any, second: Any) {
        this.first = first
        this.second = second
    }

    /**
     * Only kind 6 sets up the segment list that the layer methods cast; any other value, 0
     * included, gives two empty HashMaps.
     */
    constructor(kind: Int) {
        if (kind != 6) {
            first = HashMap<Any, Any>()
            second = HashMap<Any, Any>()
        } else {
            first = ArrowSegment(emptyList())
            second = CopyOnWriteArrayList<ArrowSegment>()
        }
    }

    /**
     * Keeps the callback that unregister later removes from the results' pending callbacks.
     */
    constructor(
        results: PendingResults,
        callback: TaskCompletionSource<*>,
    ) {
        second = results
        first = callback
    }

    /**
     * Resets the segment list and the current segment before pairing the shaft and head
     * collections in a vt0.
     */
    fun buildLayers(): vt0 {
        (second as CopyOnWriteArrayList<ArrowSegment>).clear()
        first = ArrowSegment(emptyList())
        return vt0(buildShafts(), buildArrowHeads())
    }

    /**
     * Emits one point feature per segment, placed at its last point, with the bearing from the
     * second-to-last point; a segment with fewer than two points throws IndexOutOfBoundsException.
     */
    fun buildArrowHeads(): FeatureCollection {
        val list = ArrayList<Feature>((second as CopyOnWriteArrayList<ArrowSegment>).size)

        for (arrowSegment in second as CopyOnWriteArrayList<ArrowSegment>) {
            val previousPoint = arrowSegment.points[arrowSegment.points.size - 2]
            val lastPoint = arrowSegment.points[arrowSegment.points.size - 1]
            val bearing = TurfMeasurement.bearing(previousPoint, lastPoint)
            val fromGeometry = Feature.fromGeometry(lastPoint)
            // Wraps the bearing into the range [0, 360).
            val wrappedBearing = ((bearing - 0.0) % 360.0 + 360.0) % 360.0 + 0.0
            // For example, a bearing of -90 gives (-90 + 360) % 360 = 270, while 45 stays 45.
            fromGeometry.addNumberProperty("mapbox-navigation-arrow-bearing", wrappedBearing)
            list.add(fromGeometry)
        }
        return FeatureCollection.fromFeatures(list)
    }

    /**
     * Feature collection with the line of every arrow segment, i.e. the shaft of every arrow.
     */
    fun buildShafts(): FeatureCollection {
        // Shafts keep the list order, so the nth shaft and the nth arrowhead come from the same
        // segment.
        val list = ArrayList<LineString>((second as CopyOnWriteArrayList<ArrowSegment>).size)

        for (arrowSegment in second as CopyOnWriteArrayList<ArrowSegment>) {
            list.add(LineString.fromLngLats(arrowSegment.points))
        }

        val linesList = ArrayList<Feature>(list.size)
        for (string in list) {
            linesList.add(Feature.fromGeometry(string))
        }

        return FeatureCollection.fromFeatures(linesList)
    }

    /**
     * The task argument is ignored, so the stored callback is removed whichever task completed.
     */
    override fun unregister(task: Task<*>) {
        (second as PendingResults).pendingCallbacks.remove(first as TaskCompletionSource<*>)
    }

    /**
     * Both providers are resolved on each call, so every call builds a new ArrowSource.
     */
    override fun get(): Any {
        return ArrowSource((first as Provider<*>).get() as Context, (second as Provider<*>).get() as ArrowConfig)
    }

    override fun persist(jSONObject: String): Boolean {
        val store = Env.instance.store
        // Returns true once Store.save returns; an exception from the save propagates instead.
        Store.save(first as Context, second as String, jSONObject)
        return true
    }
}
