/*
 * A reflection Proxy for FusedLocationProviderApi logs each method name with its arguments and
 * returns null, so each test sees which service call a piece makes. The tests cover a listener
 * wrapper delivering to its held LocationListener and a LocationRequestInternal parcel round trip.
 * They also cover listener removal through LocationUtils, the current-location call and turn-icon
 * lookup in LocationRequestHandler, and LocationUtils' formatters. A LocationClient built with an
 * o_2 value takes one call path, and one built without takes another.
 */
package app.location2

import android.location.Location
import android.os.Looper
import android.os.Parcel
import app.tasks.ListenerHolders
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.o_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.mapbox.geojson.Point
import java.lang.reflect.Proxy
import maneuver.TurnIconResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The fused-location service pieces: listener transport, request parcel, listener removal, current location. */
@RunWith(RobolectricTestRunner::class)
class LocationServicePiecesTest {
    private val calls = mutableListOf<Pair<String, Array<Any?>>>()
    private val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderApi::class.java)) { _, m, args ->
        calls += m.name to (args ?: arrayOf()); null
    } as FusedLocationProviderApi

    @Test
    fun listenerTransportHandsTheLocationToTheHeldListener() {
        val seen = mutableListOf<Location>()
        // Runnable::run makes the holder call the listener on the calling thread, so seen is
        // filled by the time onLocationChanged returns.
        val holder = ListenerHolders.createHolder(LocationListener { seen += it }, "LocationListener", Runnable::run)
        val provider = object : LocationNotifier {
            override fun getResultHolder() = holder
            override fun flush() {}
            override fun dispatch(h: app.tasks.ListenerHolder<*>?) {}
        }
        val location = Location("gps").apply { latitude = 48.85; longitude = 2.35 }
        LocationCallbackWrapper(provider).onLocationChanged(location)
        assertSame(location, seen.single())
    }

    @Test
    fun requestParcelReadsBackEveryFieldWithSequenceAndPackageInPlace() {
        // The nested request is written inside the outer one; after the round trip its version
        // survives and its DEFAULT_CLIENTS list reads back empty.
        val nested = LocationRequestInternal(2, 0, null, null, null, 0, LocationRequestInternal.DEFAULT_CLIENTS, null)
        val sent = LocationRequestInternal(1, 100, "tag", "name", "pkg", 7, listOf(Feature("f", 3L)), nested)
        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        // writeToParcel leaves the position at the end of what it wrote, so reading must restart
        // from 0.
        parcel.setDataPosition(0)
        val read = LocationRequestInternal.CREATOR.createFromParcel(parcel)
        assertEquals(listOf(1, 100, "tag", "name", "pkg", 7), listOf(read.version, read.priority, read.tag, read.name, read.packageName, read.sequence))
        assertEquals("f", read.clients.single().name)
        assertEquals(2, read.parent.version)
        assertTrue(read.parent.clients.isEmpty())
    }

    @Test
    fun removalClearsTheHolderAndCompletesFromTheStatusReply() {
        val holder = ListenerHolders.createHolder(LocationListener { }, "LocationListener", Runnable::run)
        // The key is read before removal because removal is expected to set holder.listenerKey to
        // null.
        val key = holder.listenerKey
        val client = LocationClient(service, o_2.e)
        val stub = LocationListenerStub(holder)
        // Putting the stub in the client's listeners map under this key is what makes the key
        // count as held for remove.
        client.listeners[key] = stub
        val done = TaskCompletionSource<Boolean>()
        LocationUtils.instance.remove(client, key, true, done)
        assertNull(holder.listener)
        assertNull(holder.listenerKey)
        // With o_2.e the removal is one unregisterLocationReceiver call whose proxy wraps the
        // registered stub; a RESULT_SUCCESS answer on its callback completes done with true.
        val (name, args) = calls.single()
        assertEquals("unregisterLocationReceiver", name)
        assertSame(stub, (args[0] as LocationListenerProxy).callback)
        (args[1] as LocationResultCallback).onResult(Status.RESULT_SUCCESS)
        assertTrue(done.task.result)
        // A key no longer held completes with false and never reaches the service.
        val again = TaskCompletionSource<Boolean>()
        LocationUtils.instance.remove(client, key, true, again)
        assertFalse(again.task.result)
        assertEquals(1, calls.size)
        // Without the feature the removal goes out as an update request answered by the boolean callback.
        val legacy = LocationClient(service)
        legacy.listeners[key] = stub
        LocationUtils.instance.remove(legacy, key, true, TaskCompletionSource())
        val update = calls.last().second[0] as LocationRequestUpdateData
        assertEquals(2, update.type)
        assertTrue(update.resultCallback is SetBooleanResultCallback)
    }

    @Test
    fun currentLocationUsesOneCallOrFallsBackToAOneTimeUpdateRequest() {
        // High accuracy, a 5000 ms duration and a maximum update age of 0, so each value can be
        // traced into whichever call the handler makes.
        val request = CurrentLocationRequest.Builder().setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setDurationMillis(5000L).setMaxUpdateAgeMillis(0L).build()
        // Built with o_2.a, the handler passes the caller's request object unchanged in a single
        // getCurrentLocation call.
        LocationRequestHandler(request, null).invoke(LocationClient(service, o_2.a), TaskCompletionSource<Any?>())
        assertEquals("getCurrentLocation", calls.single().first)
        assertSame(request, calls.single().second[0])
        val completion = TaskCompletionSource<Any?>()
        // Built without it, the request becomes a LocationRequest with the same priority, duration
        // and maximum age, and with waiting for an accurate location switched on.
        LocationRequestHandler(request, null).invoke(LocationClient(service), completion)
        val (name, args) = calls.last()
        assertEquals("requestLocationUpdates", name)
        val built = args[1] as LocationRequest
        assertEquals(Priority.PRIORITY_HIGH_ACCURACY, built.priority)
        assertEquals(5000L, built.durationMillis)
        assertEquals(0L, built.maxUpdateAgeMillis)
        assertTrue(built.isWaitForAccurateLocation)
        // A refused update request fails the caller's task.
        (args[2] as LocationResultCallback).onResult(Status(13))
        // The failure reaches the caller's task only after main-looper work runs, so the looper is
        // idled before the exception is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(13, (completion.task.exception as ApiException).statusCode)
    }

    @Test
    fun turnIconsResolveOrNameEveryInput() {
        // Icons are looked up by type and modifier joined with a space, so "turn" with "left"
        // finds the entry keyed "turn left" and yields 7.
        val resources = TurnIconResources().apply { icons["turn left"] = 7 }
        val handler = LocationRequestHandler(resources)
        assertEquals(7, handler.getTurnIcon("turn", null, "left", "right").value.icon)
        // A combination with no icon returns an error whose message names the type, degrees,
        // modifier and driving side.
        assertEquals(
            "Unrecognized turn fork, degrees 90.0, modifier up, drivingSide: left",
            handler.getTurnIcon("fork", 90f, "up", "left").error.errorMessage
        )
    }

    @Test
    fun coordinateAndDurationFormats() {
        // formatDouble drops a zero fraction and rounds to seven decimals, so 0.123456789 becomes
        // 0.1234568.
        assertEquals("2", LocationUtils.formatDouble(2.0))
        assertEquals("0.1234568", LocationUtils.formatDouble(0.123456789))
        // formatPoints writes each point as longitude,latitude plus a semicolon and skips null
        // entries; -2.0 prints as -2.
        assertEquals("1.5,-2;", LocationUtils.formatPoints(listOf(Point.fromLngLat(1.5, -2.0), null)))
        // join keeps a null item as an empty field between separators, and returns null, not an
        // empty string, for an empty list.
        assertEquals("a,,b", LocationUtils.join(",", listOf("a", null, "b")))
        assertNull(LocationUtils.join(",", emptyList<String>()))
        // formatDuration takes nanoseconds: 1,500,000 is 1.5 ms, rounded half away from zero to 2
        // and right-aligned with leading spaces; the negative case rounds to -2.
        assertEquals("  2 ms", LocationUtils.formatDuration(1_500_000))
        assertEquals("-2 ms", LocationUtils.formatDuration(-1_500_000).trim())
    }
}
