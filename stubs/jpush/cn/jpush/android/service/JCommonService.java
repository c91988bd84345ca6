// Stand-in for JPush's JCommonService (a push service, not served by a registry): the service an app subclasses so
// the push SDK can run in its process; nothing binds to it here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
