/*
 * Configures Vert.x through VertxEventBusConsumerRecorder with empty consumer, codec and selector
 * collections, then calls forceStart and stores the result under proxykey69. Both calls take the
 * supplier found under proxykey53, and the shutdown context is read by its class-name key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build1650975632 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        HashMap messageConsumerConfigurations = new HashMap();
        HashMap codecByClass = new HashMap();
        ArrayList selectorTypes = new ArrayList();
        Supplier vertxSupplier = (Supplier)context.getValue("proxykey53");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // All three collections are passed empty and hold no consumer configurations, codecs or
        // selector types.
        recorder.configureVertx(vertxSupplier, messageConsumerConfigurations, launchMode, (ShutdownContext)shutdownContext,
            codecByClass, selectorTypes);
        // The supplier is read from the context a second time under the same key, so forceStart
        // gets the same object that was used for configuration.
        Supplier startSupplier = (Supplier)context.getValue("proxykey53");
        Object started = recorder.forceStart(startSupplier);
        context.putValue("proxykey69", started);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
