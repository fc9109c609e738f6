package com.ralvovex.herow.di;

import java.lang.reflect.Method;

import org.koin.core.context.GlobalContext;
import org.robolectric.TestLifecycleApplication;

/**
 * Robolectric builds this in place of the manifest's QueenApp (its "Test" + name rule): the app
 * itself, with the global Koin container stopped after each test, since one test process holds many
 * apps in turn while Android holds one.
 */
public class TestQueenApp extends QueenApp implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        GlobalContext.INSTANCE.stopKoin();
    }
}
