package com.ralvanex.test.runner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import jakarta.inject.Inject;
import javafx.application.Platform;

import org.junit.Test;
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
        Platform.runLater(() -> onFxThread.complete(Platform.isFxApplicationThread()));
        assertTrue(onFxThread.get(5, TimeUnit.SECONDS));
    }

    static class Helper {
    }
}
