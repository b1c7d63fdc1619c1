/*
 * Asks the location settings service whether the device meets a single high-accuracy location
 * request, then hands the outcome to LocationResultHandler, which can start the system dialog for
 * changing the settings.
 */
package app.helper

import android.app.Activity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

object GpsSettingsOpener {

     fun checkLocationSettings(activity: Activity) {
         val locationRequest: LocationRequest = LocationRequest.create()
         locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
         val arrayList = ArrayList<LocationRequest>()
         arrayList.add(locationRequest)
         // The check covers every request in the list, and here the list holds just the one
         // high-accuracy request.
         val settingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).build()
         val settingsClient = LocationServices.getSettingsClient(activity)
         var settingsTask = settingsClient.checkLocationSettings(settingsRequest)

         // The check runs asynchronously, and the activity is passed so the handler can launch the
         // resolution dialog from it.
         settingsTask.addOnCompleteListener(LocationResultHandler(activity))
     }


}
