/*
 * Creates the main router from the Vert.x supplier under proxykey53, derives a mutiny router from
 * it, and stores the two under proxykey62 and proxykey63. The initializeRouter and finalizeRouter
 * tasks read those keys, so this task has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue,
            managementConfigValue);
        Supplier vertxSupplier = (Supplier)context.getValue("proxykey53");
        RuntimeValue router = recorder.initializeRouter(vertxSupplier);
        // The router is published before the mutiny router is created, because the next line reads
        // it back from the context instead of using the local value.
        context.putValue("proxykey62", router);
        RuntimeValue storedRouter = (RuntimeValue)context.getValue("proxykey62");
        // The read returns the router stored just above, so createMutinyRouter builds on the same
        // RuntimeValue that later tasks add routes to.
        RuntimeValue mutinyRouter = recorder.createMutinyRouter(storedRouter);
        context.putValue("proxykey63", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
