package com.onesignal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the push SDK's entry point (the push service itself can't run here), under the names
 * the app calls: the opened-notification handler (QayaPaCWpLvvQDFAvUOA), whether the SDK is set up
 * (dteeqHiFahdnRMNhtMFC) and the delivery of opened notifications (kiXNFUrJACMgPrKfqrfB). A
 * notification opened with openNotification goes to the handler, or waits until one is set.
 */
public class GQFDxjavTdrXoecBPTJC_2 {
    /** Called with each opened notification. */
    public interface SssEnsmyvUoFnZgzRyaI_2 {
        void ofBqrvgsgNAHFVehWcjd(wxOosCFchRKSCEADYcUr_2 result);
    }

    public static volatile SssEnsmyvUoFnZgzRyaI_2 QayaPaCWpLvvQDFAvUOA;
    /** Set once the SDK has handled its first opened notification. */
    public static volatile boolean dteeqHiFahdnRMNhtMFC;
    private static final List<wxOosCFchRKSCEADYcUr_2> pendingOpens = new ArrayList<>();

    /** A notification with this launch URL is opened by the user. */
    public static void openNotification(String launchUrl) {
        synchronized (pendingOpens) {
            dteeqHiFahdnRMNhtMFC = true;
            pendingOpens.add(new wxOosCFchRKSCEADYcUr_2(new QhebecvxrzpROSxjDfbh_2(launchUrl)));
        }
        kiXNFUrJACMgPrKfqrfB();
    }

    /** Hands each opened notification not yet delivered to the handler, oldest first. */
    public static void kiXNFUrJACMgPrKfqrfB() {
        SssEnsmyvUoFnZgzRyaI_2 handler = QayaPaCWpLvvQDFAvUOA;
        if (handler == null) {
            return;
        }
        List<wxOosCFchRKSCEADYcUr_2> opens;
        synchronized (pendingOpens) {
            opens = new ArrayList<>(pendingOpens);
            pendingOpens.clear();
        }
        for (wxOosCFchRKSCEADYcUr_2 result : opens) {
            handler.ofBqrvgsgNAHFVehWcjd(result);
        }
    }
}
