/*
 * A status reply travels from FusedLocationCallbackProxy into SetBooleanResultCallback. On
 * success, the callback completes its TaskCompletionSource with true; otherwise it fails it with
 * an ApiException carrying the status code. StatusResult is parcelled in the SafeParcel format:
 * its status code and message survive a round trip, and a parcel with only an unrecognised field
 * reads back with a null status. The raw transaction handler returns false for an unknown code and
 * throws when extra data follows the status.
 */
package app.location2

import android.os.Parcel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatusCallbackTest {
    @Test
    fun statusReplyOverTheBinderCompletesTheTask() {
        val ok = TaskCompletionSource<Boolean>()
        FusedLocationCallbackProxy(SetBooleanResultCallback(true, ok)).onStatusResult(StatusResult(Status.RESULT_SUCCESS))
        assertEquals(true, ok.task.result)
        val failed = TaskCompletionSource<Boolean>()
        FusedLocationCallbackProxy(SetBooleanResultCallback(true, failed)).onStatusResult(StatusResult(Status(13)))
        assertEquals(13, (failed.task.exception as ApiException).statusCode)
    }

    @Test
    fun parcelKeepsStatusAndSkipsUnknownFields() {
        val parcel = Parcel.obtain()
        StatusResult(Status(8, "late")).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = StatusResult.CREATOR.createFromParcel(parcel)
        assertEquals(8, read.status.statusCode)
        assertEquals("late", read.status.statusMessage)
        val empty = Parcel.obtain()
        // The header is written by hand with only field id 5 holding the int 3, so the reader has
        // to step over a field it does not use.
        val start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(empty)
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(empty, 5, 3)
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(empty, start)
        empty.setDataPosition(0)
        assertNull(StatusResult.CREATOR.createFromParcel(empty).status)
    }

    @Test
    fun stubRejectsUnknownCallsAndLeftoverData() {
        val tcs = TaskCompletionSource<Boolean>()
        val stub = SetBooleanResultCallback(false, tcs)
        val data = Parcel.obtain()
        // Transaction code 3 is not handled, so handleTransaction returns false.
        assertEquals(false, stub.handleTransaction(3, data))
        ParcelUtils.writeParcelable(data, StatusResult(Status.RESULT_SUCCESS))
        // An int 9 is left after the status; with code 1 the handler is expected to throw, and the
        // task must stay incomplete.
        data.writeInt(9)
        data.setDataPosition(0)
        assertTrue(runCatching { stub.handleTransaction(1, data) }.isFailure)
        assertEquals(false, tcs.task.isComplete)
    }
}
