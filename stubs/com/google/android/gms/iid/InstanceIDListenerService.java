// Stand-in for Google Play services instance IDs, which no registry serves: the base class only. A
// test or run calls onTokenRefresh, as the push service would when the token changes.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
