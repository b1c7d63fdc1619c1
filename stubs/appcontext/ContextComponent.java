// Stand-in for an unidentified dependency-injection component (dagger-generated, not served) built on a context.
package appcontext;

import android.content.Context;

public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}
