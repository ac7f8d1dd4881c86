/*
 * Sets up virtual threads from VirtualThreadsConfig through VirtualThreadsRecorder, passing in the
 * shutdown context and the launch mode, and then publishes the recorder's current supplier under
 * proxykey50.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

import java.util.function.Supplier;

public class VirtualThreadsProcessor$setup282338138 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VirtualThreadsRecorder recorder = new VirtualThreadsRecorder();
        VirtualThreadsConfig virtualThreadsConfig = Config.VirtualThreadsConfig;
        // The shutdown context is read under its fully qualified class name and cast at the call,
        // so a value of another type throws ClassCastException.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        recorder.setupVirtualThreads(virtualThreadsConfig, (ShutdownContext)shutdownContext, launchMode);
        // The supplier is fetched only after setupVirtualThreads returns, so it reflects the
        // recorder's state after setup has run.
        Supplier currentSupplier = recorder.getCurrentSupplier();
        context.putValue("proxykey50", currentSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
