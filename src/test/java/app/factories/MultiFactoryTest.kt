/*
 * MultiFactory takes an int selector first, and each test picks a different value to reach a
 * different behaviour. With 0 and an LruArrayPool it encodes an InputStream into a file. With 3 it
 * sends a transaction through a client's service binder and completes the given task. With 4 it
 * calls FusedLocationProviderApi, choosing the method by how the LocationClient was built. Each
 * endpoint records what reaches it: a temp file, a Binder subclass and a reflection Proxy.
 */
package app.factories

import android.os.Binder
import android.os.Parcel
import app.location2.FusedLocationProviderApi
import app.location2.LocationClient
import app.location2.LocationListenerProxy
import app.location2.LocationRequestUpdateData
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.google.android.gms.location.o_2
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Proxy
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import service.RemoteClient
import service.ServiceProxy

@RunWith(RobolectricTestRunner::class)
class MultiFactoryTest {
    @Test
    fun streamEncoderCopiesTheWholeStreamOrReportsFailure() {
        // Byte values cycle from 0 to 250, so the copy check compares varied data rather than one
        // repeated value.
        val data = ByteArray(150000) { (it % 251).toByte() }
        val file = File.createTempFile("encoded", ".bin").apply { deleteOnExit() }
        val encoder = MultiFactory(0, LruArrayPool())
        assertTrue(encoder.encode(ByteArrayInputStream(data), file, Options()))
        assertArrayEquals(data, file.readBytes())
        // A stream that throws on its first read makes encode return false rather than pass the
        // IOException on.
        val broken = object : InputStream() {
            override fun read(): Int = throw IOException("gone")
        }
        assertFalse(encoder.encode(broken, file, Options()))
    }

    @Test
    fun remoteRequestGoesOutOneWayWithItsAbsenceMarked() {
        var sent: Pair<Int, Int>? = null
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // enforceInterface throws unless the sender wrote the "svc" descriptor first, so
                // this also checks that ServiceProxy writes its interface token.
                data.enforceInterface("svc")
                // Records the transaction code and the first int after the descriptor; the
                // expected pair 1 to 0 is code 1 with a 0 in that slot.
                sent = code to data.readInt()
                return true
            }
        }
        // getService hands back a ServiceProxy over the recording binder, which is where the
        // request is expected to arrive.
        val client = object : LocationClient(null), RemoteClient {
            override fun getService(): Any = ServiceProxy(binder, "svc")
        }
        val done = TaskCompletionSource<Void?>()
        MultiFactory(3, null).invoke(client, done)
        assertEquals(1 to 0, sent)
        // The binder writes no reply, yet the task is expected to have succeeded by the time
        // invoke returns.
        assertTrue(done.task.isSuccessful)
    }

    @Test
    fun pendingIntentRemovalPicksTheServiceCallByFeature() {
        val calls = mutableListOf<Pair<String, Array<Any?>>>()
        // Every call on the proxy is logged by method name and arguments and returns null, so the
        // test sees which method MultiFactory picked and with what.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderApi::class.java)) { _, m, args ->
            calls += m.name to args; null
        } as FusedLocationProviderApi
        // Built with o_2.e, the client gets exactly one call carrying a LocationListenerProxy of
        // type 3. Built without it, the call goes to updateLocationRequest with a
        // LocationRequestUpdateData of type 2.
        MultiFactory(4, null).invoke(LocationClient(service, o_2.e), TaskCompletionSource<Void?>())
        assertEquals(3, (calls.single().second[0] as LocationListenerProxy).type)
        MultiFactory(4, null).invoke(LocationClient(service), TaskCompletionSource<Void?>())
        assertEquals("updateLocationRequest", calls.last().first)
        assertEquals(2, (calls.last().second[0] as LocationRequestUpdateData).type)
    }
}
