package com.ralvanex.test.runner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javafx.application.Application;
import javafx.stage.Stage;

public class JavaFxApplication extends Application {

    private static boolean started;
    private static final CountDownLatch READY = new CountDownLatch(1);

    static void startJavaFX() {
        // Later calls return at once, since JavaFX allows launch only once per JVM.
        if (started) {
            return;
        }
        started = true;
        ExecutorService executor = Executors.newSingleThreadExecutor();

// Add a task to the thread pool:
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // launch blocks until the application exits, so it runs on its own thread.
                try {
                    launch();
                } finally {
                    READY.countDown();
                }
            }
        });
        executor.shutdown();

        try {
            // Waits until the toolkit has called start, or launch has failed.
            READY.await();
        } catch (InterruptedException ex) {
            throw new RuntimeException(ex);
        }
    }

    static void launch() {
        launch(new String[0]);
    }

    @Override
    public void start(Stage stage) throws Exception {
        READY.countDown();
// Nothing to show; only the running toolkit is needed.
    }
}
