// Stand-in for an ads SDK internal remote interface (the video controller a native-ad mapper
// hands back); only its binder is used.
package adclient;

import android.os.IInterface;

public interface RemoteObject extends IInterface {}
