/*
 * JUnit 4 runner that starts the JavaFX toolkit, boots a Weld CDI container per test class, and
 * gets each test instance from that container so injection applies; the container lives until the
 * class's tests finish.
 */
package com.ralvanex.test.runner;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;

public class CdiRunner extends BlockJUnit4ClassRunner {

    private final Class klass;
    private final Weld weld;
    private final WeldContainer container;

    public CdiRunner(Class<?> klass) throws InitializationError {
        super(klass);
        this.klass = klass;
        JavaFxApplication.startJavaFX();
        this.weld = new Weld();
        this.container = weld.initialize();
    }

    @Override
    public void run(RunNotifier notifier) {
        try {
            super.run(notifier);
        } finally {
            // Runs in finally so the container shuts down even when the run throws.
            weld.shutdown();
        }
    }

    @Override
    protected Object createTest() throws Exception {
        return container.instance().select(klass).get();
    }
}
