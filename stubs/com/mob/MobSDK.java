// Stand-in for MobSDK of the MobTech share SDK (com.mob), which no registry here serves. It shares
// nothing; written from the calls the app makes.
package com.mob;

public class MobSDK {

    private static boolean policyGranted;

    /** Records whether the user agreed to the privacy policy; callback may be null. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
