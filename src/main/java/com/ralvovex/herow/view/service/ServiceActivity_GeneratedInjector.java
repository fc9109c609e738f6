package com.ralvovex.herow.view.service;

/**
 * The activity component's injection entry for ServiceActivity.
 */
public interface ServiceActivity_GeneratedInjector {
    void injectServiceActivity(ServiceActivity serviceActivity);
}
