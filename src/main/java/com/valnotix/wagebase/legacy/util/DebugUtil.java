package com.valnotix.wagebase.legacy.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

/**
 * Debug-specific static utilities
 */
public class DebugUtil {

    /**
     * Checks against the signing certificate in use to see if the application currently is a debug build or not.
     *
     * @param context   The context with the process who's debug nature we are interested in
     * @return Whether or not the build of the current process is a debug build or not.
     */
    public static boolean isDebugBuild(final Context context) {
        boolean debuggable = false;

        // If the package lookup or a certificate parse fails, the app is reported as non-debug
        // rather than the error being thrown.
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // One X.509 factory is reused to parse every signing certificate.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < signatures.length; i++) {
                ByteArrayInputStream stream = new ByteArrayInputStream(signatures[i].toByteArray());
                X509Certificate cert = (X509Certificate) cf.generateCertificate(stream);
                // The app counts as debug if any signer's subject equals the debug name. The loop
                // stops at the first match, so a later certificate cannot reset the flag to false.
                debuggable = cert.getSubjectX500Principal().equals(DEBUG_DN);
                if (debuggable) {
                    break;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            //debuggable variable will remain false
        } catch (CertificateException e) {
            //debuggable variable will remain false
        }
        return debuggable;
    }

    /**
     * This is the subject name the Android SDK gives its automatically created debug keystore.
     * Release signing keys carry a different name.
     */
    private static final X500Principal DEBUG_DN = new X500Principal(
            "CN=Android Debug,O=Android,C=US");
}
