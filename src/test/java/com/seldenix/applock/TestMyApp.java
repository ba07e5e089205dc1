package com.seldenix.applock;

/**
 * MyApp as the tests run it. Robolectric ends every test with Application.onTerminate, which Android
 * calls only in emulated processes and where BaseApp ends the process (the test JVM here): that one
 * call is left out, the rest is MyApp's.
 */
public class TestMyApp extends MyApp {
    /**
     * Left empty so the shared test JVM keeps running after each test.
     */
    @Override
    public void onTerminate() {
    }
}
