/*
 * Checks three behaviours of CdiRunner: it injects fields into the test instance, it lets
 * Platform.runLater tasks run on the JavaFX application thread, and it leaves no extra Weld
 * container running after a nested run.
 */
package com.ralvanex.test.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import jakarta.inject.Inject;
import javafx.application.Platform;

import org.jboss.weld.environment.se.WeldContainer;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;

@RunWith(CdiRunner.class)
public class CdiRunnerTest {

    @Inject
    private Helper helper;

    @Test
    public void injectsFields() {
        assertNotNull(helper);
    }

    @Test
    public void runsJavaFxTasks() throws Exception {
        CompletableFuture<Boolean> onFxThread = new CompletableFuture<>();
        // The task reports whether it ran on the FX thread, and the five-second timeout fails the
        // test instead of letting it hang if the task never runs.
        Platform.runLater(() -> onFxThread.complete(Platform.isFxApplicationThread()));
        assertTrue(onFxThread.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void shutsDownContainerAfterClass() {
        // The baseline includes this test's own container, so an equal count afterwards means the
        // nested run's container was shut down.
        int running = WeldContainer.getRunningContainerIds().size();
        assertTrue(new JUnitCore().run(Request.method(CdiRunnerTest.class, "injectsFields")).wasSuccessful());
        assertEquals(running, WeldContainer.getRunningContainerIds().size());
    }

    /**
     * Empty type that serves only as the injection target that injectsFields checks.
     */
    static class Helper {
    }
}
