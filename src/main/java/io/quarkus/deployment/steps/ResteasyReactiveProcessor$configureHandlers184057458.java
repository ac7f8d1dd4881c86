/*
 * Passes two values to ResteasyReactiveRuntimeRecorder.configureHandlers: the deployment built by
 * the setupDeployment step and the runtime configuration built by the runtimeConfiguration step.
 * This step reads proxykey139 and proxykey147 from the shared startup context, so it must run
 * after both of those steps. Any throwable, including a checked ClassNotFoundException from the
 * class lookup, reaches the caller unchanged through sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.HashMap;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            HttpConfiguration httpConfiguration = Config.HttpConfiguration;
            ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(httpConfiguration);
            HashMap runtimeConfigurations = new HashMap();
            // The class is loaded and initialized through the thread's context class loader. The
            // Class object itself becomes the map key, so a lookup must use the class from that
            // same loader.
            Class runtimeConfigurationClass =
                    Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration",
                            true,
                            Thread.currentThread().getContextClassLoader());
            Object runtimeConfiguration = context.getValue("proxykey147");
            runtimeConfigurations.put(runtimeConfigurationClass, runtimeConfiguration);
            // The RuntimeValue under proxykey139 is the deployment that createDeployment returned
            // in setupDeployment.
            recorder.configureHandlers((RuntimeValue) context.getValue("proxykey139"), runtimeConfigurations);
        } catch (Throwable e) {
            // The throw keyword tells the compiler that this catch block always exits.
            throw sneakyThrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // leaves with its own type and stack trace.
        throw (T) ex;
    }

}
