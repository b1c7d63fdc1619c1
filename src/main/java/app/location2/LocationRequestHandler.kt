/*
 * Fills several unrelated roles through two untyped fields whose contents depend on the
 * constructor used: a plain pair, a handler set or shared flow chosen by mode, or turn-icon
 * resources with their resolver. Each method casts first and second back to the types one
 * constructor stored, so calling it on an instance built by another constructor fails at the cast.
 * As a remote call, invoke asks a location client for one current fix. It does this directly when
 * the service supports the feature, and otherwise runs a duration-limited update request.
 */
package app.location2

import android.os.RemoteException
import app.tasks.ListenerHolders
import app.tasks.RemoteCall
import app.api.ApiSpec
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationRequest
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import completionlisteners.ForwardingCompletionListener
import handlers.DefaultEventHandler
import handlers.EventHandler
import holdercallbacks.HolderCallback
import maneuver.TurnIconError
import maneuver.TurnIconResources
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.google.android.gms.tasks.TaskCompletionSource
import turnicons.TurnIcon
import turnicons.TurnIconResolver

class LocationRequestHandler : RemoteCall<ApiSpec.Client, Any?>, com.google.android.gms.internal.measurement.d0_2 {
    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    constructor(mode: Int) {
        // Mode 3 holds a shared stream; every other mode a set of handlers
        if (mode != 3) {
            // first becomes an insertion-ordered set that holds one DefaultEventHandler, and
            // second keeps that same handler.
            val set = LinkedHashSet<Any?>()
            this.first = set
            val handler = DefaultEventHandler()
            val previous = this.second as EventHandler?
            if (previous != null) {
                set.remove(previous)
            }
            set.addAll(arrayOf<EventHandler>(handler))
            this.second = handler
            return
        }
        // A replay of 1, one extra buffer slot and DROP_OLDEST mean emit never suspends and new
        // collectors get the latest value; second exposes a read-only view of the same flow.
        val stream = MutableSharedFlow<Any?>(1, 1, BufferOverflow.DROP_OLDEST)
        this.first = stream
        this.second = stream.asSharedFlow()
    }

    /**
     * getTurnIcon depends on this constructor, since it casts second to the TurnIconResolver built
     * here.
     */
    constructor(resources: TurnIconResources) {
        this.first = resources
        this.second = TurnIconResolver(resources)
    }

    /**
     * Needs first to be an a4_2 and second a String key. It works on the copy returned by a(),
     * passes the key and entry to e, and records the key as true in the copy's d map before
     * returning the copy.
     */
    override fun a(entry: com.google.android.gms.internal.measurement.p_2): a4_2 {
        val copy = (first as a4_2).a()
        val key = second as String
        copy.e(key, entry)
        @Suppress("UNCHECKED_CAST")
        val map = copy.d as MutableMap<String, Boolean>
        map.put(key, true)
        return copy
    }

    /**
     * Returns the resolver's icon as a value. When the resolver returns null, it returns an error
     * whose message names all four inputs, for example "Unrecognized turn left, degrees null,
     * modifier null, drivingSide: right".
     */
    fun getTurnIcon(turn: String?, degrees: Float?, modifier: String?, drivingSide: String?): Expected<TurnIconError, TurnIcon> {
        val icon = (this.second as TurnIconResolver).resolve(turn, degrees, modifier, drivingSide)
        var result: Expected<TurnIconError, TurnIcon>? = if (icon != null) {
            ExpectedFactory.createValue(icon)
        } else null

        if (result == null) {
            val errorMessage = "Unrecognized turn $turn, degrees $degrees, modifier $modifier, drivingSide: $drivingSide"
            result = ExpectedFactory.createError(TurnIconError(errorMessage))
        }

        return result
    }

    @Throws(RemoteException::class)
    override fun invoke(client: ApiSpec.Client, taskSource: Any?) {
        val request = this.first as CurrentLocationRequest
        androidx.datastore.preferences.protobuf.e_2.d(second)
        val locationClient = client as LocationClient
        @Suppress("UNCHECKED_CAST")
        val completion = taskSource as TaskCompletionSource<Any?>
        // Clients with feature o_2.a answer a one-shot current-location call directly. Other
        // clients use the fallback below, which subscribes a listener bound to the same completion
        // source and runs a time-limited update request.
        if (locationClient.supportsFeature(com.google.android.gms.location.o_2.a)) {
            locationClient.getRemoteService().getCurrentLocation(request, LocationTaskHolder(completion))
        } else {
            val holder = ListenerHolders.createHolder(
                CurrentLocationListener(locationClient, completion),
                "GetCurrentLocation",
                DirectExecutor.INSTANCE
            )
            val callback = HolderCallback(holder, completion)
            val updates = TaskCompletionSource<Any?>()
            // An interval of 0 with a minimum interval of 0 puts no delay between fixes; the
            // request's own duration limits how long the updates run.
            val builder = LocationRequest.Builder(request.priority, 0L)
            builder.setMinUpdateIntervalMillis(0L)
            val duration = request.durationMillis
            // A duration of 0 or less throws IllegalArgumentException here, before any listener is
            // registered.
            Preconditions.checkArgument(duration > 0L, "durationMillis must be greater than 0")
            builder.setDurationMillis(duration)
            builder.setGranularity(request.granularity)
            val maxUpdateAge = request.maxUpdateAgeMillis
            // -1 stands for the implicit max age and passes the check; 0 and above pass; for
            // example, -5 throws IllegalArgumentException.
            Preconditions.checkArgument(
                maxUpdateAge == -1L || maxUpdateAge >= 0L,
                "maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE"
            )
            builder.setMaxUpdateAgeMillis(maxUpdateAge)
            builder.zza(request.zze())
            builder.zzc(request.zza())
            builder.setWaitForAccurateLocation(true)
            builder.zzb(request.zzd())
            builder.zzd(request.zzb())
            locationClient.requestUpdates(callback, builder.build(), updates)
            // The registration has its own task, separate from the caller's completion, so its
            // outcome is passed on through a ForwardingCompletionListener built on the caller's
            // completion source.
            updates.task.addOnCompleteListener(ForwardingCompletionListener(completion))
        }
    }
}
