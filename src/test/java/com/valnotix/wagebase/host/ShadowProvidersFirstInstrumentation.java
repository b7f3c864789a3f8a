package com.valnotix.wagebase.host;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Host fix: on a device the manifest's content providers (here FirebaseInitProvider) are created
 * before Application.onCreate; Robolectric creates them after it. This starts them first, as the
 * device does (Robolectric's own later registration then finds Firebase already set up).
 * Registered for every test in robolectric.properties.
 */
@Implements(Instrumentation.class)
public class ShadowProvidersFirstInstrumentation extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (ProviderInfo info : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).newInstance();
                provider.attachInfo(app, info);
            }
        }
        app.onCreate();
    }
}
