/*
 * Holds one process-wide reachability instance, created when the object is first accessed.
 */
package app.session

import com.mapbox.common.ReachabilityFactory
import com.mapbox.common.ReachabilityInterface

object ReachabilityHolder {
  @JvmField
  val reachability: ReachabilityInterface = ReachabilityFactory.reachability(null)
}
