/*
 * Each click builds and connects a new billing client. Only when setup reports OK does it query
 * the monthly subscription's details, and only a successful query that returns at least one offer
 * launches the purchase flow. Every failure path ends in unavailable, which posts the toast on the
 * UI thread whichever thread the callback runs on.
 */
package r4

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.tornado.tech.gps.map.navigation.R

/**
 * The subscription screen's monthly button: asks Google Play billing for the monthly subscription
 * and opens its purchase flow; when billing cannot be reached, the screen says so.
 */
class ButtonClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        // The cast assumes the clicked view's context is an Activity, which launchBillingFlow
        // requires.
        val activity = view.context as Activity
        // The purchases listener ignores every update, so the outcome of a launched flow is not
        // handled here.
        val client = BillingClient.newBuilder(activity).enablePendingPurchases().setListener { _, _ -> }.build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return unavailable(activity)
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(MONTHLY_SUBSCRIPTION).setProductType(BillingClient.ProductType.SUBS).build()
                client.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
                ) { queryResult, details ->
                    val monthly = details.firstOrNull()
                    // Only the first offer is used, so when there are several offers, list order
                    // decides which one is bought.
                    val offer = monthly?.subscriptionOfferDetails?.firstOrNull()
                    if (queryResult.responseCode != BillingClient.BillingResponseCode.OK || offer == null) {
                        unavailable(activity)
                    } else {
                        val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(monthly).setOfferToken(offer.offerToken).build()
                        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build())
                    }
                }
            }

            // A disconnect at any point, even after the flow has started, also shows the toast.
            override fun onBillingServiceDisconnected() = unavailable(activity)
        })
    }

    private fun unavailable(activity: Activity) {
        activity.runOnUiThread {
            Toast.makeText(activity, R.string.subscription_unavailable, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * The product ID sent in the details query, queried as a subscription (SUBS) product.
         */
        const val MONTHLY_SUBSCRIPTION = "monthly_subscription"
    }
}
