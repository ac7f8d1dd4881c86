/*
 * Builds the RESTEasy Reactive runtime configuration object and stores it under proxykey147 for
 * the configureHandlers step. It reads the deployment under proxykey139, so it must run after
 * setupDeployment. The ResteasyReactiveServerRuntimeConfig mapping is bound under the
 * "quarkus.resteasy-reactive" prefix of the current MicroProfile config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1462480334 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(httpConfiguration);
        // The cast requires the active Config to be a SmallRyeConfig. Otherwise a
        // ClassCastException escapes, because this step has no catch block.
        ResteasyReactiveServerRuntimeConfig configMapping =
                ((SmallRyeConfig) ConfigProvider.getConfig())
                        .getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.resteasy-reactive");
        context.putValue("proxykey147",
                recorder.runtimeConfiguration(
                        (RuntimeValue) context.getValue("proxykey139"),
                        configMapping));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
