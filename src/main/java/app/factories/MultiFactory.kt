/*
 * Acts as several unrelated providers and callbacks in one class. The constructor used sets
 * `target` and `kind`. Each method casts `target` to the type it expects, so it must only be
 * called on an instance built with a matching target, or a ClassCastException follows. `get` and
 * `provide` obtain values from a context. `encode` copies a stream into a file through a pooled
 * buffer. `invoke` switches on `kind`: 3 sends a one-way binder transaction, and any other value
 * removes location updates for a PendingIntent.
 */
package app.factories

import android.app.PendingIntent
import android.content.Context
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import app.api.ApiSpec
import appcontext.ContextComponent
import appcontext.ContextModuleProvider
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import common.RemoteRequest
import defaults.DefaultProvider
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import provider.InstanceProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import laneicon.LaneIconLoader
import lanes.LaneIconResources
import app.location2.LocationClient
import app.location2.LocationListenerProxy
import app.location2.LocationRequestUpdateData
import app.location2.LocationResultCallback
import app.location2.SetBooleanResultCallback
import app.location2.FusedLocationProviderApi
import app.measurement.AppMeasurementImpl
import providers.Provider
import app.tasks.RemoteCall
import scheduler.TaskScheduler
import service.RemoteClient
import service.ServiceProxy
import supply.Supplier
import com.google.android.gms.tasks.TaskCompletionSource
import timedpool.ScheduledPool

class MultiFactory : Encoder<InputStream>, Provider<Any>, RemoteCall<ApiSpec.Client, Any>, Supplier {

  /**
   * Its meaning depends on `kind`. Constructors set 5 with the measurement object, 7 with
   * DefaultProvider, 8 with a LaneIconLoader and 9 with a ScheduledPool; other kinds carry
   * whatever the caller passes.
   */
  @JvmField
  var target : Any?

  @JvmField
  var kind : Int

  constructor(
    it : AppMeasurementImpl,
  ) {
    kind = 5
    target = it
  }

  constructor(
    i : Int,
  ) {
    kind = i
    // kind 9 starts out with a pool timed in minutes
    this.target = if (i == 9) ScheduledPool(TaskScheduler.INSTANCE, TimeUnit.MINUTES) else null
  }

  /**
   * Delegates to the ScheduledPool constructor, so the result is kind 9.
   */
  constructor(
    unit : TimeUnit,
  ) : this(ScheduledPool(TaskScheduler.INSTANCE, unit))

  constructor(
    t : Any?,
  ) {
    // the argument is not used
    kind = 7
    target = DefaultProvider.INSTANCE
  }

  constructor(
    i : Int,
    target : Any?,
  ) {
    kind = i
    this.target = target
  }

  constructor(
    pool : ScheduledPool,
  ) {
    kind = 9
    target = pool
  }

  constructor(
    laneIconResources : LaneIconResources,
  ) : this(8, LaneIconLoader(laneIconResources))

  /**
   * Yields kind 8 with a loader over default LaneIconResources.
   */
  constructor() : this(LaneIconResources())

  override fun get () : String? {
    // The elvis operator turns a null package name into a NullPointerException instead of
    // returning null.
    val packageName = ((target as InstanceProvider<*>).get() as Context).packageName
      ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    return packageName
  }

  override fun provide (): Any {
    // A null module context fails here, before any ContextComponent is built.
    val context = (target as ContextModuleProvider).module.context as Context?
      ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    return ContextComponent(context)
  }

  /**
   * Reports logging only when no custom tag is set. The logger is initialised
   * before its tag is read.
   */
  fun isLogEnabled (): Boolean {
    val measurement = target as AppMeasurementImpl
    if (TextUtils.isEmpty(measurement.customTag)) {
      val logger = measurement.logger
      AppMeasurementImpl.ensureInitialized(logger)
      return Log.isLoggable(logger.logTag(), Log.DEBUG)
    }
    return false
  }

  override fun encode (data : InputStream, file : File, options : Options) : Boolean {
    val pool = target as ArrayPool
    // The buffer is borrowed from the pool and returned in `finally`, whether the copy succeeds or
    // throws.
    var buffer : ByteArray = pool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, ByteArray::class.java)
    try {
      FileOutputStream(file).use {
        while (true) {
          // `read` returns -1 at end of stream; any other count is written as-is, so short reads
          // are handled.
          var read : Int = data.read(buffer)
          if (read == -1) {
          break
          }
          it.write(buffer, 0, read)
        }
      }
      return true
    } catch (e : IOException) {
      if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
        Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
      }
      return false
    } finally {
      pool.put(buffer)
    }
  }


  @Throws(RemoteException::class)
  override fun invoke (p1 : ApiSpec.Client, p2 : Any) {
    when(kind) {
      3 -> {
        var request : Parcelable? = target as RemoteRequest?
        var client : RemoteClient = p1 as RemoteClient
        var k2 : TaskCompletionSource<Void?> = p2 as TaskCompletionSource<Void?>
        var proxy : ServiceProxy =
        client.getService() as ServiceProxy
        // Parcel layout is the interface token, then 0 for a null request, or 1 followed by the
        // request's fields.
        var parcel : Parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        if (request == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          request.writeToParcel(parcel, 0)
        }
        try {
          // FLAG_ONEWAY: there is no reply parcel, and the result is set once the call is sent.
          proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
          // The parcel is recycled even if transact throws. In that case the RemoteException
          // propagates and setResult is never reached.
          parcel.recycle()
        }
        k2.setResult(null)
      }
      else -> {
        val pendingIntent = target as PendingIntent?
        val client : LocationClient = p1 as LocationClient
        val k : TaskCompletionSource<Void?> = p2 as TaskCompletionSource<Void?>
        // With the feature, the PendingIntent is unregistered through unregisterLocationReceiver;
        // without it, through updateLocationRequest. Both paths hand `k` to a result callback.
        if (client.supportsFeature(com.google.android.gms.location.o_2.e)) {
          (client.getRemoteService() as FusedLocationProviderApi).unregisterLocationReceiver(LocationListenerProxy(3, null, null, pendingIntent,
            null, null), LocationResultCallback(null, k))
        } else {
          (client.getRemoteService() as FusedLocationProviderApi).updateLocationRequest(LocationRequestUpdateData(2, null, null,
            null, pendingIntent, SetBooleanResultCallback(null, k), null))
        }
      }
    }
  }

}
