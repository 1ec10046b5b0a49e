/*
 * Injection callback for NotifireApplication, which BaseNotifireApplication.onCreate invokes on
 * the component before super.onCreate.
 */
package com.cm.notifire.di;

import com.cm.notifire.NotifireApplication;

public interface ApplicationInjector {
    void injectApplication(NotifireApplication notifireApplication);
}
