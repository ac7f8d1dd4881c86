/*
 * Starts the HTTP server through VertxHttpRecorder.startServer after building the recorder from
 * the configuration in Config. Its inputs come from the startup context: the Vert.x supplier under
 * proxykey53, the shutdown context stored under the ShutdownContext class name, and the supplier
 * under proxykey30. An empty list of websocket sub-protocols and four boolean flags complete the
 * call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket189362710 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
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
        // The list is passed empty, so no sub-protocol names reach the server start.
        ArrayList websocketSubProtocols = new ArrayList();
        Supplier vertxSupplier = (Supplier)context.getValue("proxykey53");
        // The shutdown context is keyed by the fully qualified class name instead of a proxykey
        // string, and it is cast to ShutdownContext only at the call.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Supplier ioThreadsSupplier = (Supplier)context.getValue("proxykey30");
        // The flags are passed in the order false, true, false, true and must match their
        // positions in the recorder method's signature.
        recorder.startServer(vertxSupplier, (ShutdownContext)shutdownContext, launchMode, false, true, ioThreadsSupplier,
            websocketSubProtocols, false, true);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
