// Stand-in for Crashlytics' AnalyticsDeferredProxy (its fields are private in the served jar): the event
// logger and breadcrumb source in use, and the breadcrumb handlers registered before analytics arrived.
package x9;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.util.ArrayList;

public class AnalyticsDeferredProxy {
    public volatile AnalyticsEventLogger a;
    public volatile BreadcrumbSource b;
    public final ArrayList<BreadcrumbHandler> c = new ArrayList<>();
}
