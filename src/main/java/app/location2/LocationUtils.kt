/*
 * Groups unrelated helpers in one class: removing a location listener from a client, a supplier
 * lookup, and static helpers in the companion for log and number formatting, locale lookup,
 * coroutine start-up and animator grouping. Removal works under the client's listener-map lock. It
 * drops the stub for the key, detaches its holder, and then either tells the remote service or
 * completes at once. The formatting helpers build on each other: formatPoints uses formatDouble
 * for each coordinate and join for the list.
 */
package app.location2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.RemoteException
import app.tasks.ListenerHolder.ListenerKey
import com.google.android.gms.internal.measurement.jb_2
import com.google.android.gms.internal.measurement.kb_2
import com.mapbox.geojson.Point
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.Continuation
import coroutineimpl.BaseResumable
import coroutineimpl.InterceptableResumable
import app.measurement.SupplierRegistry
import app.measurement.ValueSupplier
import app.locale.LocaleUtils
import restricted.ContextStartResumable
import restricted.SimpleStartResumable
import taskqueue.QueuedTask
import taskqueue.WorkQueue
import taskqueue.WorkRunner
import com.google.android.gms.tasks.TaskCompletionSource
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale
import kotlin.math.max

open class LocationUtils : ListenerRemover, ValueSupplier {
    override fun get(): Any? {
        val registry = SupplierRegistry.suppliers
        return (jb_2.w.v.a_6() as kb_2).a()
    }

    @Throws(RemoteException::class)
    override fun remove(
        client: LocationClient,
        key: ListenerKey<*>,
        notifyService: Boolean,
        completion: TaskCompletionSource<Boolean>
    ) {
        // The whole removal runs while holding the listener map's lock, so it cannot interleave
        // with other code that locks the same map.
        synchronized(client.listeners) {
            val stub = client.listeners.remove(key) as LocationListenerStub?
            if (stub == null) {
                completion.setResult(false)
                return
            }
            val holderRef = stub.holderRef
            val holder = holderRef.get()
            // Clearing both holder fields cuts the holder off from its listener even when the
            // service is not notified.
            holder.listener = null
            holder.listenerKey = null
            if (notifyService) {
                // Clients with feature o_2.e unregister the receiver directly. Other clients send
                // an update carrying the stub, with 2 as the first argument. In both cases the
                // caller's completion is handed to the service callback instead of being completed
                // here.
                if (client.supportsFeature(com.google.android.gms.location.o_2.e)) {
                    val service = client.getRemoteService()
                    val receiver = LocationListenerProxy(1, null, stub, null, null, null)
                    val res = LocationResultCallback(true, completion)
                    service.unregisterLocationReceiver(receiver, res)
                } else {
                    val service = client.getRemoteService()
                    val param = SetBooleanResultCallback(true, completion)
                    service.updateLocationRequest(LocationRequestUpdateData(2, null, stub, null, null, param, null))
                }
            } else {
                // Without notification, removal stays local and completes with true at once.
                completion.setResult(true)
            }
        }
    }

    companion object {
        @JvmField
        val instance: LocationUtils = LocationUtils()

        @JvmField
        val fallback: LocationUtils = LocationUtils()

        @JvmStatic
        fun logFine(id: QueuedTask, data: WorkQueue, channel: kotlin.String) {
            val logger = WorkRunner.logger
            val queueName = data.name
            val str = queueName + " " + String.format("%-22s", channel) + ": " + id.name
            logger.fine(str)
        }

        @JvmStatic
        fun getLocale(context: Context): Locale {
            // On API 24 and later it uses the primary locale of the configured list, and falls
            // back to Locale.getDefault() when that list is empty or has no primary. Earlier
            // versions read the single configuration locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                var locales = context.resources.configuration.locales
                if ((if (locales.isEmpty) null else LocaleUtils.getPrimaryLocale(locales)) == null) {
                    return Locale.getDefault()
                }
                return LocaleUtils.getPrimaryLocale(locales)
            }
            return context.resources.configuration.locale
        }

        @JvmStatic
        fun formatDouble(value: Double): kotlin.String {
            var usLocale = Locale.US
            // Allows up to seven fraction digits, drops trailing zeros, and uses US symbols with
            // no grouping. For example, 1.0 gives "1", 12345.6 gives "12345.6", and 0.123456789
            // rounds to "0.1234568".
            val formatted = DecimalFormat("0.#######", DecimalFormatSymbols(usLocale)).format(value)
            return String.format(usLocale, "%s", formatted)
        }

        @JvmStatic
        fun formatDuration(durationNs: Long): kotlin.String {
            return String.format(
                "%6s",
                when {
                    durationNs <= -999500000 -> "${(durationNs - 500000000) / 1000000000} s "
                    durationNs <= -999500 -> "${(durationNs - 500000) / 1000000} ms"
                    durationNs <= 0 -> "${(durationNs - 500) / 1000} \u00b5s"
                    durationNs < 999500 -> "${(durationNs + 500) / 1000} \u00b5s"
                    durationNs < 999500000 -> "${(durationNs + 500000) / 1000000} ms"
                    else -> "${(durationNs + 500000000) / 1000000000} s "
                }
            )
        }

        @JvmStatic
        fun join(delimiter: kotlin.String, list: List<*>?): kotlin.String? {
            if (list != null && !list.isEmpty()) {
                val builder = StringBuilder()
                var first = true
                for (item in list) {
                    if (first) {
                        first = false
                    } else {
                        builder.append(delimiter)
                    }
                    if (item != null) {
                        builder.append(item.toString())
                    }
                }
                return builder.toString()
            }
            return null
        }

        @JvmStatic
        fun formatPoints(points: List<Point?>?): kotlin.String? {
            if (points == null) {
                return null
            }
            val result = ArrayList<kotlin.String?>()
            for (p in points) {
                if (p == null) {
                    result.add(null)
                } else {
                    val s = formatDouble(p.longitude())
                    val s2 = formatDouble(p.latitude())
                    result.add(String.format(Locale.US, "%s,%s", s, s2))
                }
            }
            return join(";", result)
        }

        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            var intercepted: Continuation<Any?>?
            val continuationImpl = continuation as? InterceptableResumable
            if (continuationImpl == null) {
                intercepted = continuation
            } else {
                intercepted = continuationImpl.intercepted
                if (intercepted == null) {
                    val interceptor = continuationImpl.context.get(ContinuationInterceptor.Key)
                    intercepted = interceptor?.interceptContinuation(continuationImpl)
                    if (intercepted == null) {
                        intercepted = continuationImpl
                    }
                    continuationImpl.intercepted = intercepted
                }
            }
            return intercepted
        }

        @JvmStatic
        fun createCoroutine(receiver: Any?, completion: Continuation<Any?>, block: Function2<*, *, *>): Continuation<Any?> {
            if (block is BaseResumable) {
                return block.create(receiver, completion)
            } else {
                val context = completion.context
                if (context === EmptyCoroutineContext) {
                    return SimpleStartResumable(receiver, completion, block)
                } else {
                    return ContextStartResumable(completion, context, block, receiver)
                }
            }
        }

        @JvmStatic
        fun playAnimatorsTogether(animatorSet: AnimatorSet, animatorArray: ArrayList<Animator>) = with(animatorSet) {
            val length = animatorArray.size
            var duration: Long = 0
            var index = 0
            while (index < length) {
                val animator = animatorArray[index]
                val delay = animator.startDelay
                duration = max(duration, animator.duration + delay)
                ++index
            }
            // An empty animator that spans the longest animation
            val delayAnimator = ValueAnimator.ofInt(0, 0).apply {
                this@apply.duration = duration
            }
            animatorArray.add(0, delayAnimator)
            this@with.playTogether(animatorArray)
        }
    }
}
