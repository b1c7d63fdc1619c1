// Stand-in for an ads SDK internal binder interface passed through the rewarded-ad binder.
package app.ads.client;

import android.os.IInterface;

public interface ClientEventListener extends IInterface {}
